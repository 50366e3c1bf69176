/*
 * Declares the contract for reading and writing the app's persisted login, push-receiver, token,
 * cookie and flag values; it holds no state itself and leaves how values are stored to its
 * implementations.
 */
package storage

import app.model2.ReceiverId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow
import session.StoredSession

/**
 * The app's stored settings and session values; app.prefs.UserSessionPreferences holds them.
 */
interface PreferenceStorage {
    var neverLoggedIn: Boolean
    var userId: String?
    var systemCode: String?
    var accountName: String?
    var honorific: String?
    var cookieJson: String?
    var installReferrerSent: Boolean
    var pointClubRankingScrolled: Boolean
    var loggedIn: Boolean
    var launchedVersionCode: Int
    var isAbTestChecked: Boolean
    var questStarted: Boolean
    var isEnabled: Boolean
    /**
     * The two timestamps are read-only here and change only through setLastUpdateCheckTime and
     * setCouponBadgeClearedAt.
     */
    val lastUpdateCheckTime: ZonedDateTime
    val couponBadgeLastClearedTime: ZonedDateTime

    fun setPushReceiver(receiverId: ReceiverId?)
    fun getReceiverId(): ReceiverId?
    fun setPassword(password: String)
    fun getStoredSession(): StoredSession?
    fun hasPassword(): Boolean
    fun hasSession(): Boolean
    fun setAccessToken(token: String?)
    fun getAccessToken(): String?
    fun setAutoLoginEnabled(enabled: Boolean)
    fun fullScreenEnabled(): Boolean
    fun loadStoredState(): StoredSession?
    fun saveStoredState(state: StoredSession?)
    fun setLastUpdateCheckTime(value: ZonedDateTime)
    fun setCouponBadgeClearedAt(value: ZonedDateTime)
    /**
     * A StateFlow always holds a current value, so a collector gets it at once and then each later
     * change.
     */
    fun observeTime(): StateFlow<ZonedDateTime>
    fun clear()
}
