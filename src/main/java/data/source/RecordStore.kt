/*
 * Declares storage of NotificationCategory and ReceiverId records: reading all categories,
 * fetching an InstanceIdTokenPair, saving, inserting, finding a ReceiverId by string id, and
 * scheduling one at a time in milliseconds.
 */
package data.source

import app.model2.InstanceIdTokenPair
import app.model2.NotificationCategory
import app.model2.ReceiverId

interface RecordStore {

    suspend fun getAll(): List<NotificationCategory>

    suspend fun fetchSchedule(): InstanceIdTokenPair

    suspend fun save(record: NotificationCategory)

    suspend fun insert(record: ReceiverId)

    suspend fun scheduleAt(id: ReceiverId, timeMillis: Long)

    suspend fun findById(id: String): ReceiverId?
}
