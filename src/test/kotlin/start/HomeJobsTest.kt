package start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The Home tab's jobs as a member meets them through the start, on the stub server's data. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class HomeJobsTest : PhoneTest() {
    private val main = "== com.m3.mya.ui.main.MainActivity =="

    /** The lines of SCREEN from the one that holds FROM up to (not including) the next that holds TO. */
    private fun between(screen: String, from: String, to: String): List<String> =
        screen.lines().dropWhile { from !in it }.drop(1).takeWhile { to !in it }

    @Test
    fun dialogsComeOneAtATimeAndTheLotteryResultAfterTheToDos() {
        val phone = Phone.launch()
        listOf("tap Next", "type emailInput test-member", "type passwordInput password").forEach { phone.run(it) }
        val asked = phone.run("tap Log in")
        assertTrue(asked, "-- permission --" in asked && "See quests" !in asked)
        val quests = phone.run("tap Don't allow")
        assertTrue(quests, "-- dialog --" in quests && "See quests" in quests)
        val home = phone.run("tap Later")
        assertTrue(home, main in home && "-- dialog --" !in home)

        val banner = phone.run("tap To-do lottery")
        assertTrue(banner, "== com.m3.mya.ui.todo_lottery.TodoLotteryDetailActivity ==" in banner)
        phone.run("back")

        phone.run("tap To-do")
        for (todo in listOf("Read today's news", "Look up a drug", "Answer a survey")) {
            phone.run("tap $todo")
            phone.run("back")
        }
        val result = phone.run("back")
        val grade = server.backend().lottery.prizeGrade
        assertTrue(result, main in result && "-- dialog --" in result && "text \"$grade\" #prizeGrade" in result)
        assertFalse(phone.run("tap Close"), "-- dialog --" in phone.screen())

        // Started again (the session kept): the permission is asked again, the quests' dialog and the drawn lottery are not.
        val again = Phone.launch()
        assertTrue(again.screen(), main in again.screen() && "-- permission --" in again.screen())
        val after = again.run("tap Don't allow")
        assertTrue(after, main in after && "-- dialog --" !in after)
    }

    @Test
    fun aSpinShowsOnHomeInTheShellTheProgressAndTheRouletteRow() {
        val phone = loggedIn()
        val before = phone.screen()
        assertTrue(before, "text \"${server.backend().activityPoint}\" #titleView" in before && "image \"0 points\"" in before)
        assertEquals(before, listOf("Open", "10"), between(before, "\"Roulette\" #title", "\"To-do\" #title")
            .filter { "#statusLabel" in it || "#pointValueText" in it }.map { it.substringAfter('"').substringBefore('"') })

        phone.run("tap Games")
        phone.run("tap Roulette")
        phone.run("tap Spin")
        phone.run("tap Spin")
        phone.run("back")
        phone.run("back")
        val after = phone.run("tap Home")
        assertTrue(after, "text \"${server.backend().activityPoint}\" #titleView" in after && "image \"10 points\"" in after)
        assertTrue(after, between(after, "\"Roulette\" #title", "Spring campaign").any { it.startsWith("text \"Completed\" #statusLabel") })
    }
}
