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

    /** The lines of SCREEN after the one that holds FROM, up to the next that holds TO. */
    private fun between(screen: String, from: String, to: String): List<String> =
        screen.lines().dropWhile { from !in it }.drop(1).takeWhile { to !in it }

    /**
     * The page that the web view on top loaded, with "web " as the screen's line shows it (the start lists only views
     * with a size, and Robolectric's web view has none).
     */
    private fun Phone.web(): String = page(this)?.let { "web \"$it\"" }.orEmpty()

    /** Taps TARGET, checks that the screen (and the web page) then shows each of SHOWS, and goes back to Home. */
    private fun Phone.opens(target: String, vararg shows: String) {
        scrollTo(target)
        val screen = run("tap $target") + web()
        assertTrue(screen, shows.all { it in screen })
        assertTrue(run("back"), main in screen())
    }

    @Test
    fun dashboardShowsEachRowsOwnFiguresAndOpensEachKindOfItem() {
        val phone = loggedIn()
        val top = phone.screen()
        assertTrue(top, listOf("Spin today's roulette for activity points.", "To-do lottery", "image \"Point club feature\"",
            "Spring campaign").all { it in top } && "Complete your profile" in phone.scrollTo("Complete your profile"))
        // Each row shows its own points, and nothing of another row; the roulette is the day's bonus, not a row of its goal.
        assertFalse(top, "\"Roulette\" #title" in top || "Bonus roulette" in top)
        assertEquals(top, listOf("text \"6\" #pointValueText"), between(top, "\"To-do\" #title", "Spring campaign"))

        val web = "web \"${server.baseUrl()}web/"
        phone.opens("Complete your profile", "${web}profile\"")
        phone.opens("To-do", "== com.m3.mya.ui.todo.ToDoActivity ==")
        phone.opens("Point club feature", "${web}pointclub/gift\"")
        phone.opens("Check your member status", "== com.m3.mya.ui.home.status_up.MemberStatusActivity ==",
            "text \"180\" #countText", "Next term: Bronze", "days left")
        phone.opens("See more", "== com.m3.mya.ui.pointclub.ranking.PointClubRankingActivity ==", "Gift card 1000")
        phone.opens("Gift card 500 (500 pt)", "${web}pointclub/prize/500\"")
        phone.opens("News", "${web}news\"")
        phone.opens("Today's trivia quiz", "== com.m3.mya.ui.entertainment.trivia.TriviaActivity ==")
        phone.opens("Today's roulette", "== com.m3.mya.ui.entertainment.roulette.RouletteActivity ==")
        // The day's goal reached (today's trivia and the to-dos), the bar's roulette circle opens the bonus roulette.
        val todos = server.backend().todoGenerations[0].flatMap { listOf("tap ${it.title}", "back") }
        (listOf("tap Today's trivia quiz", "tap Start today's quiz", "tap ${server.backend().trivia[0].choices[0][1]}", "tap Submit answer",
            "tap See points earned", "tap Close", "tap Close")).forEach { phone.run(it) }
        phone.scrollTo("To-do")
        (listOf("tap To-do") + todos + listOf("back", "tap Close")).forEach { phone.run(it) }
        phone.opens("Bonus roulette", "== com.m3.mya.ui.entertainment.roulette.RouletteActivity ==")
    }

    @Test
    fun aSpinAndAPullRefreshShowOnHomeInTheRowsTheProgressAndTheShell() {
        val phone = loggedIn()
        assertTrue(phone.screen(), "text \"120\" #titleView" in phone.screen() && "image \"0 points\"" in phone.screen())
        // A spin (the roulette is reached from the Games tab here; the Home entry opens it in the test above).
        val spin = listOf("tap Games", "tap Roulette", "tap Spin", "tap Spin").joinToString("") { phone.run(it) }
        assertTrue(spin, server.backend().roulette.gained != null)
        phone.run("back")
        phone.run("back")
        val after = phone.run("tap Home")
        // The roulette is the day's bonus: its points show in the shell, not in the day's progress or rows.
        assertTrue(after, "text \"${server.backend().activityPoint}\" #titleView" in after && "image \"0 points\"" in after)

        // Points spent elsewhere show once a pull refreshes Home.
        server.backend().m3Point = 380
        val pulled = phone.run("swipe down")
        assertTrue(pulled, "text \"380\" #pointsView" in pulled)
    }

    @Test
    fun customizeAreasLogViewsAndClicksAndTop01MovesOneAreaASwitch() {
        val phone = loggedIn()
        val hits = { server.backend().let { synchronized(it) { it.logHits.toList() } } }
        // The view logs that reach the stub while Home is scrolled to its end (where TOP01 shows in full).
        val viewed = {
            val before = hits().size
            phone.scrollTo()
            hits().drop(before).filter { it.startsWith("/log/view?g=") }.map { it.substringAfter("g=") }.toSet()
        }
        val firstViews = viewed()
        // Another tab and back: Home resumes, and the TOP01 area switches once.
        phone.run("tap Games")
        phone.run("tap Home")
        val secondViews = viewed()

        val page = Regex("web \"${Regex.escape(server.baseUrl())}web/galdabex/(\\d+)\"")
        val opened = { target: String -> phone.run("tap $target").let { page.find(phone.web())?.groupValues?.get(1) ?: error(it) } }
        val top01 = opened("bannerImageView")
        phone.run("back")
        val pharmacist = opened("Featured for you")
        val logs = hits().filter { it.startsWith("/log/") }
        // TOP01 showed one area, then (one switch later) the other, whose page the tap opened.
        assertEquals(logs.toString(), listOf(top01), (secondViews - pharmacist).toList())
        assertTrue(logs.toString(), (firstViews - pharmacist).let { it.size == 1 && top01 !in it })
        assertTrue(logs.toString(), "/log/view?g=$pharmacist" in logs && listOf(top01, pharmacist).all { "/log/click?g=$it" in logs })
    }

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

        phone.opens("To-do lottery", "== com.m3.mya.ui.todo_lottery.TodoLotteryDetailActivity ==")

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
    fun aDialogClosedWithTheBackKeyStaysClosed() {
        val phone = Phone.launch()
        listOf("tap Next", "type emailInput test-member", "type passwordInput password", "tap Log in", "tap Don't allow").forEach { phone.run(it) }
        assertTrue(phone.screen(), "See quests" in phone.screen())
        phone.run("back")
        // Home's view is made again on the way back from another tab, and the closed dialog is not shown again.
        phone.run("tap Games")
        val home = phone.run("tap Home")
        assertTrue(home, main in home && "-- dialog --" !in home)
    }
}
