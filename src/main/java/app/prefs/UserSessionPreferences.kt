/*
 * Keeps login and app state in two SharedPreferences files: an encrypted session file for
 * credentials, the cookie, the push receiver id and login flags, and a plain private file for
 * values that outlive logout, such as hint flags, the launched version code and timestamps. Each
 * property is a typed delegate bound to one key, and all of them share one lock, so each single
 * read or write is serialized with every other. clear() empties only the session file, and the
 * coupon-badge time is also pushed through a StateFlow for observers.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import app.model2.ReceiverId
import app.ui.DateTimeUtils
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import session.StoredSession
import storage.PreferenceStorage

internal class UserSessionPreferences(
    context: Context,
    encryptedSharedPreferencesFactory: EncryptedPrefsFactory
) : PreferenceStorage {
    /**
     * Opened during construction; when the key material is unusable, the factory recreates the
     * file, so earlier session values are lost.
     */
    private val sessionPrefs = encryptedSharedPreferencesFactory.getPreferences(SESSION_PREF_NAME)
    private val permanentPrefs = context.applicationContext.getSharedPreferences(
        PERMANENT_PREF_NAME,
        Context.MODE_PRIVATE
    )
    /**
     * One monitor for every delegate below, across both files.
     */
    private val lock = Any()
    
    override var neverLoggedIn: Boolean by BooleanPrefDelegate(permanentPrefs, "never_logged_in", true, lock)
    override var userId: String? by StringPrefDelegate(sessionPrefs, "user_id", null, lock)
    override var systemCode: String? by StringPrefDelegate(sessionPrefs, "system_code", null, lock)
    override var accountName: String? by StringPrefDelegate(sessionPrefs, "account_name", null, lock)
    override var honorific: String? by StringPrefDelegate(sessionPrefs, "honorific", null, lock)
    override var cookieJson: String? by StringPrefDelegate(sessionPrefs, "cookie", null, lock)
    override var installReferrerSent: Boolean by BooleanPrefDelegate(permanentPrefs, "install_referrer_sent", false, lock)
    override var pointClubRankingScrolled: Boolean by BooleanPrefDelegate(
        permanentPrefs,
        "point_club_ranking_swipe_hint_shown",
        false,
        lock
    )
    private var couponTutorialShown by BooleanPrefDelegate(permanentPrefs, "coupon_tutorial_shown", false, lock)
    /**
     * -1 means no receiver: setPushReceiver(null) stores it and getReceiverId turns it back
     * into null.
     */
    private var _pushReceiverId by LongPrefDelegate(sessionPrefs, "push_receiver_id", -1L, lock)
    private var _password by StringPrefDelegate(sessionPrefs, "password", null, lock)
    override var loggedIn: Boolean by BooleanPrefDelegate(sessionPrefs, "logged_in", false, lock)
    override var launchedVersionCode: Int by IntPrefDelegate(permanentPrefs, "launched_version_code", 0, lock)
    private var _lastUpdateCheckAt by LongPrefDelegate(permanentPrefs, "last_update_check_at", 0L, lock)
    private var accessPoint by StringPrefDelegate(permanentPrefs, "access_point", null, lock)
    override var isAbTestChecked: Boolean by BooleanPrefDelegate(
        permanentPrefs,
        "new_feature_quest_dialog_shown",
        false,
        lock
    )
    private var _lastCouponBadgeClearedAt by LongPrefDelegate(
        permanentPrefs,
        "coupon_badge_last_cleared_at",
        0L,
        lock
    )
    /**
     * Seeded from the stored clear time at construction and kept in step by
     * setCouponBadgeClearedAt. It must stay below _lastCouponBadgeClearedAt, because property
     * initializers run in order and that delegate would not exist yet otherwise.
     */
    private val loginDateState = MutableStateFlow(couponBadgeLastClearedTime)
    private val loginDate = loginDateState.asStateFlow()
    override var questStarted: Boolean by BooleanPrefDelegate(sessionPrefs, "quest_started", false, lock)
    override var isEnabled: Boolean by BooleanPrefDelegate(
        permanentPrefs,
        "coupon_sound_enabled",
        true,
        lock
    )
    
    override fun setPushReceiver(receiverId: ReceiverId?) {
        _pushReceiverId = receiverId?.value ?: -1L
    }
    
    override fun getReceiverId(): ReceiverId? =
        _pushReceiverId.takeIf { it != -1L }?.let(::ReceiverId)
    
    override fun setPassword(password: String) {
        _password = password
    }
    
    override fun getStoredSession(): StoredSession? {
        // Returns null unless all five fields are stored; one missing field hides the whole
        // session.
        val userId = userId ?: return null
        val password = _password ?: return null
        val systemCode = systemCode ?: return null
        val accountName = accountName ?: return null
        val honorific = honorific ?: return null
        
        return StoredSession(
            userId = userId,
            password = password,
            systemCode = systemCode,
            accountName = accountName,
            honorific = honorific
        )
    }
    
    /**
     * Checks only the password, not the other session fields.
     */
    override fun hasPassword(): Boolean = _password != null

    /**
     * Reads the logged_in flag alone, independent of whether getStoredSession finds data.
     */
    override fun hasSession(): Boolean = loggedIn

    /**
     * The access token is the session cookie: the JSON list of Set-Cookie strings that
     * PersistentCookieManager keeps in cookieJson and sends with every request.
     */
    override fun setAccessToken(token: String?) {
        cookieJson = token
    }

    override fun getAccessToken(): String? = cookieJson

    /**
     * The login screen is full screen until the first login turns auto login (and so this flag) off.
     */
    override fun setAutoLoginEnabled(enabled: Boolean) {
        neverLoggedIn = enabled
    }

    override fun fullScreenEnabled(): Boolean = neverLoggedIn

    override fun loadStoredState(): StoredSession? = getStoredSession()

    override fun saveStoredState(state: StoredSession?) {
        // A null state writes nothing; it does not clear the stored fields.
        state ?: return
        // Each assignment is its own locked apply(), so another thread may see some fields updated
        // and not others in between.
        userId = state.userId
        _password = state.password
        systemCode = state.systemCode
        accountName = state.accountName
        honorific = state.honorific
    }
    
    override fun setLastUpdateCheckTime(value: ZonedDateTime) {
        // Stored as epoch milliseconds, so the zone of value is dropped and the time reads back in
        // the Tokyo zone.
        _lastUpdateCheckAt = value.toInstant().toEpochMilli()
    }
    
    override val lastUpdateCheckTime: ZonedDateTime
        get() = Instant.ofEpochMilli(_lastUpdateCheckAt).atZone(DateTimeUtils.tokyoZone)
    
    override fun setCouponBadgeClearedAt(value: ZonedDateTime) {
        _lastCouponBadgeClearedAt = value.toInstant().toEpochMilli()
        // Updated after the write, so collectors of observeTime see the same instant that
        // couponBadgeLastClearedTime returns.
        loginDateState.value = value
    }
    
    override val couponBadgeLastClearedTime: ZonedDateTime
        get() = Instant.ofEpochMilli(_lastCouponBadgeClearedAt).atZone(DateTimeUtils.tokyoZone)
    
    override fun observeTime(): StateFlow<ZonedDateTime> = loginDate
    
    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // commit() writes synchronously, so the session data is gone from disk when clear returns;
        // the permanent file is kept, and session delegates read their defaults afterward.
        sessionPrefs.edit().clear().commit()
    }
    
    private companion object {
        /**
         * The session file is opened encrypted and the permanent one as plain private preferences.
         */
        const val SESSION_PREF_NAME = "session_pref"
        const val PERMANENT_PREF_NAME = "permanent_pref"
    }
}
