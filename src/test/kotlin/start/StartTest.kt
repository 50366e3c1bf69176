/*
 * Launches the app, logs the test member in through the login screens and dismisses two prompts.
 * It then taps each main tab and checks that the tab is marked selected, shows its own text and
 * reports no crash.
 */
package start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The start as README's command runs it: launcher start, the login flow, the test member's login, each main tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StartTest : PhoneTest() {
    @Test
    fun logsInToTheMainTabs() {
        val phone = Phone.launch()
        assertTrue(phone.screen(), phone.screen().startsWith("== com.m3.mya.ui.login.LoginActivity =="))
        phone.run("tap Next")
        phone.run("type emailInput test-member")
        phone.run("type passwordInput password")
        val main = phone.run("tap Log in")
        // The Coupons tab must already be listed on the first main screen, before the two prompts
        // are dismissed.
        assertTrue(main, main.contains("== com.m3.mya.ui.main.MainActivity ==") && main.contains("tab \"Coupons\""))
        phone.run("tap Don't allow")
        phone.run("tap Later")
        for ((tab, shown) in listOf("Games" to "0:00〜23:59", "Quests" to "Spin the roulette", "Campaigns" to "Limited-time campaigns",
                "Coupons" to "Corner Cafe", "Home" to "To-do lottery")) {
            val screen = phone.run("tap $tab")
            // For Games the pattern needs tab "Games", a space, an id after # and then (selected).
            // The shown text is a plain substring check.
            assertTrue(screen, Regex("tab \"$tab\" #\\S+ \\(selected\\)") in screen && screen.contains(shown))
            assertFalse(screen, screen.contains("the app crashed"))
        }
    }
}
