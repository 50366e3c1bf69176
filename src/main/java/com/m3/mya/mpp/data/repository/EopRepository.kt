package com.m3.mya.mpp.data.repository

import app.eop.EopDatabase
import com.m3.mya.mpp.data.model.Eop

/** The events waiting to be sent, kept in the Eop table. */
class EopRepository(database: EopDatabase) {
    private val queries = database.eopQueries

    fun insert(eop: Eop) = with(eop) {
        queries.insert(time, action, page, contents, user, userAgent, service, source, model, systemVersion, pagetype, eventId, extras)
    }

    /** The user's events, oldest first. */
    fun getEops(userId: String?): List<Eop> = queries.selectAll(::Eop).executeAsList().filter { it.user == userId }

    /** Removes the given events and every older one. */
    fun delete(eops: List<Eop>) {
        eops.maxOfOrNull { it.time }?.let(queries::deleteBefore)
    }

    fun deleteAll(userId: String) = delete(getEops(userId))
}
