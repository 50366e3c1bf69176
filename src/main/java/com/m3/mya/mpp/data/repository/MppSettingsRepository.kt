package com.m3.mya.mpp.data.repository

import com.russhwolf.settings.Settings

/** The event log's own settings: whose events are logged and when they were last sent. */
class MppSettingsRepository(private val settings: Settings) {
    fun getUserId(): String? = settings.getStringOrNull(USER_ID)

    fun saveUserId(userId: String) = settings.putString(USER_ID, userId)

    fun saveLastSentTime(time: String) = settings.putString(LAST_SENT_TIME, time)

    private companion object {
        const val USER_ID = "eop_user_id"
        const val LAST_SENT_TIME = "eop_last_sent_time"
    }
}
