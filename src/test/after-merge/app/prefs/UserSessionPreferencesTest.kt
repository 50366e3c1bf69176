package app.prefs

import android.app.Application
import app.model2.ReceiverId
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.StoredSession

/** Session values live in the encrypted file that logout clears; device settings survive it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the preferences need no app object
class UserSessionPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    private fun open() = UserSessionPreferences(context, EncryptedPrefsFactory(context))

    @Test
    fun storedSessionComesBackOnlyWhenComplete() {
        val prefs = open()
        prefs.userId = "member-1"
        prefs.setPassword("secret")
        prefs.systemCode = "S100"
        prefs.accountName = "Yamada"
        assertNull(prefs.getStoredSession())
        prefs.honorific = " sensei"
        // a second instance reads the same encrypted file
        assertEquals(StoredSession("member-1", "secret", "S100", "Yamada", " sensei"), open().getStoredSession())
    }

    @Test
    fun clearEndsTheSessionButKeepsDeviceSettings() {
        val prefs = open()
        prefs.loggedIn = true
        prefs.setAccessToken("token")
        prefs.setPushReceiver(ReceiverId(42L))
        prefs.setAutoLoginEnabled(false)
        prefs.isEnabled = false
        assertTrue(prefs.hasSession())
        assertEquals(ReceiverId(42L), prefs.getReceiverId())

        prefs.clear()
        val reopened = open()
        assertFalse(reopened.hasSession())
        assertNull(reopened.getAccessToken())
        assertNull(reopened.getReceiverId())
        assertFalse(reopened.fullScreenEnabled())
        assertFalse(reopened.isEnabled)
    }

    @Test
    fun couponBadgeTimeIsStoredAndObserved() {
        val prefs = open()
        val cleared = ZonedDateTime.of(2024, 5, 1, 9, 30, 0, 0, ZoneId.of("Asia/Tokyo"))
        prefs.setCouponBadgeClearedAt(cleared)
        assertEquals(cleared, prefs.observeTime().value)
        assertEquals(cleared, open().couponBadgeLastClearedTime)
    }
}
