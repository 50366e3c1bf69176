/*
 * Drives one launch of the app through a fixed script that runs from the login screens through
 * each main tab and the screens opened from them. After every step it checks the screen text that
 * Phone.run returns. All steps share one phone and run in list order, so each acts on the screen
 * the step before it left, and removing or reordering a step changes what the later ones find.
 */
package start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The ways in from the first screen on a small phone (360 x 740 dp, drawn and measured as a phone does): each tap is a
 * finger on the middle of the control, which must have a size, lie within the window and not lie under another view.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallScreenWalkTest : PhoneTest() {
    @Test
    fun eachWayInIsReachedByTouch() {
        val phone = Phone.launch()
        // Set before the first step, so it holds for every tap in the script.
        phone.touches = true
        // Each pair is a command line for Phone.run and text that must appear in the screen it
        // returns. A step may repeat, as tap Spin does: after the first tap the screen still shows
        // Spin, and only the second leads to See points earned.
        for ((step, shown) in listOf(
            "tap Next" to "#emailInput", "type emailInput test-member" to "#passwordInput",
            "type passwordInput password" to "#registerButton", "tap Log in" to "Don't allow", "tap Don't allow" to "See quests",
            "tap Later" to "#aboutGraphButton", "tap About the graph" to "-- popup --", "back" to "To-do lottery",
            "tap Navigate up" to "Sign out", "tap Contact us" to "SettingsActivity", "back" to "MainActivity",
            "tap To-do" to "ToDoActivity", "back" to "MainActivity",
            "tap Games" to "0:00〜23:59", "tap Roulette" to "RouletteActivity", "tap Rules" to "#acquisitionBoardButton",
            "tap Close" to "#iconBonus", "tap Spin" to "Spin", "tap Spin" to "See points earned",
            "tap See points earned" to "#detailButton", "tap Close" to "#topImage", "tap Close" to "MainActivity",
            "tap 0:00〜23:59" to "Start today's quiz", "tap Start today's quiz" to "Pancreas", "tap Pancreas" to "Submit answer",
            "tap Submit answer" to "See points earned", "tap See points earned" to "#detailButton", "tap Close" to "#actionButton",
            "tap Close" to "MainActivity",
            "tap Quests" to "Try it", "tap Campaigns" to "Limited-time campaigns", "tap Coupons" to "Won coupons",
            "tap Won coupons" to "WinningCouponListActivity", "back" to "MainActivity", "tap Home" to "To-do lottery",
        )) {
            val screen = phone.run(step)
            // The whole screen is the assertion message, so a failing step prints what the phone
            // showed. The failure phrases are checked before the expected text.
            assertFalse(screen, Regex("nothing to tap|is 0 px|off the screen|a touch on|the app crashed") in screen)
            assertTrue(screen, screen.contains(shown))
        }
    }
}
