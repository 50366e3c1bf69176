package app.prefs

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The preference delegates that the session and permanent stores are built from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the delegates need no app object
class PrefDelegatesTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("permanent_pref", Context.MODE_PRIVATE)
    private val lock = Any()

    private inner class Store {
        var neverLoggedIn: Boolean by BooleanPrefDelegate(prefs, "never_logged_in", true, lock)
        var userId: String? by StringPrefDelegate(prefs, "user_id", "guest", lock)
    }

    @Test
    fun valuesRoundTripThroughThePreferenceFile() {
        val store = Store()
        assertEquals(true, store.neverLoggedIn)
        store.neverLoggedIn = false
        store.userId = "member-1"
        // a second holder over the same file sees what the first one wrote
        assertEquals(false, Store().neverLoggedIn)
        assertEquals("member-1", Store().userId)
    }

    @Test
    fun nullRemovesTheKeyAndTheDefaultComesBack() {
        val store = Store()
        store.userId = "member-1"
        store.userId = null
        assertFalse(prefs.contains("user_id"))
        assertEquals("guest", store.userId)
    }
}
