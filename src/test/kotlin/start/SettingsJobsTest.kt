package start

import android.os.Parcelable
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The settings screens as the start reaches them from the drawer: notifications, about and licences, contact us. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class SettingsJobsTest : PhoneTest() {
    @Test
    fun settingsScreensSaveShowAndSendOnTheServer() {
        val phone = loggedIn(notifications = true)
        fun drawer(item: String) = phone.run("tap Navigate up").let { phone.run("tap $item") }
        val channels = server.backend().channels

        // notification settings: one switch per server channel, in its state; a switch saves its channel
        val settings = drawer("Notification settings")
        for (channel in channels) {
            assertTrue(settings, "text \"${channel.name}\" #title\ntext \"${channel.description}\" #summary\n" +
                "check [${if (channel.enabled) "x" else " "}]" in settings)
        }
        phone.run("tap To-do")
        phone.run("tap Campaigns")
        assertEquals(mapOf("Campaigns" to false, "Trivia" to true, "To-do" to true), channels.associate { it.name to it.enabled })
        val sound = phone.run("tap Coupon draw sound")
        assertTrue(sound, "text \"Coupon draw sound\" #title\ncheck [ ]" in sound)
        phone.run("back")

        // about: the version, the licences and one licence's text
        assertTrue(drawer("About this app").contains("text \"2.3.2\" #summary"))
        val licences = phone.run("tap Licences")
        assertTrue(licences, "Apollo Kotlin" in licences)
        val licence = phone.run("tap Apollo Kotlin")
        assertTrue(licence, top(licence) == "com.m3.mya.ui.settings.license.LicenseDetailActivity" && "MIT License" in licence)
        phone.run("back")
        phone.run("back")
        phone.run("back")

        // contact us: nothing to send while empty; a blank message is refused by the server; a message is sent
        val form = drawer("Contact us")
        assertTrue(form, "field \"\" #emailInput hint \"Your message\"" in form && "button \"Send\" #sendButton (disabled)" in form)
        phone.run("type \"Your message\" \"   \"")
        val refused = phone.run("tap Send")
        assertTrue(refused, "Your message could not be sent." in refused)
        phone.run("tap OK")
        // the views' state keeps through a turn of the phone, and a rebuilt view (as on coming back) shows no closed dialog
        val screen = phone.activity as FragmentActivity
        SparseArray<Parcelable>().let { state -> screen.window.decorView.run { saveHierarchyState(state); restoreHierarchyState(state) } }
        val contact = screen.supportFragmentManager.fragments.first().childFragmentManager.fragments.first()
        contact.parentFragmentManager.run { beginTransaction().detach(contact).commitNow(); beginTransaction().attach(contact).commitNow() }
        phone.settle()
        phone.screen().let { assertTrue(it, "could not be sent" !in it) }
        phone.run("type \"Your message\" The roulette is fun.")
        val sent = phone.run("tap Send")
        assertTrue(sent, "Thank you for your message." in sent)
        assertEquals("com.m3.mya.ui.main.MainActivity", top(phone.run("tap OK")))
        assertEquals(listOf("The roulette is fun."), server.backend().inquiries)
    }

    @Test
    fun notificationSettingsAreOffOnceTheirPermissionIsRefused() {
        val phone = loggedIn()
        phone.run("tap Navigate up")
        val settings = phone.run("tap Notification settings")
        assertTrue(settings, "Notifications are off in your device settings" in settings && server.backend().channels.none { it.description in settings })
    }
}
