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

/** The rewards jobs as a member does them through the start: coupons, campaigns, the point club, quests, to-dos. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class RewardsJobsTest : PhoneTest() {
    private fun check(screen: String, vararg shown: String) = shown.forEach { assertTrue("no \"$it\" in:\n$screen", it in screen) }

    @Test
    fun couponsAreDrawnWonAndLost() {
        val phone = loggedIn()
        check(phone.run("tap Coupons"), "Today's coupons", "3 chances left Corner Cafe", "1 chances left Town Store")
        // A lost draw offers a double chance once the content below is opened; the second draw of coupon-1 wins.
        phone.run("tap Corner Cafe")
        check(phone.run("tap Play"), "Not won", "button \"Draw again\" (disabled)")
        check(phone.run("tap Pick 1 for you"), "== com.m3.mya.ui.WebActivity ==", "/web/galdabex/")
        check(phone.run("back"), "You have another chance!", "button \"Draw again\"\n")
        check(phone.run("tap Draw again"), "You won!", "Show coupon")
        check(phone.run("tap Show coupon"), "opens outside the app: android.intent.action.VIEW ${server.baseUrl()}web/coupon/coupon-1")
        check(phone.run("back"), "Won Corner Cafe")
        // coupon-2 never wins, and its only chance is gone: reopened, it shows the loss with nothing to draw.
        phone.run("tap Town Store")
        check(phone.run("tap Play"), "Sorry, no win this time.")
        phone.run("tap Close")
        val reopened = phone.run("tap Town Store")
        check(reopened, "Not won", "Sorry, no win this time.")
        assertFalse(reopened, "Play" in reopened || "Draw again" in reopened)
        phone.run("back")
        val won = phone.run("tap Won coupons")
        check(won, "== com.m3.mya.ui.coupon.winning.WinningCouponListActivity ==", "Corner Cafe")
        assertFalse(won, "Town Store" in won)
    }

    @Test
    fun campaignListSendsItsViewAndClickLogs() {
        val phone = loggedIn()
        check(phone.run("tap Campaigns"), "text \"Test Member Dr.\" #userName", "Recommended for you", "Limited-time campaigns", "Ongoing campaigns")
        val page = phone.run("tap Recommended for you")
        val group = Regex("/web/galdabex/(\\d+)").find(page)?.groupValues?.get(1) ?: error(page)
        val hits = synchronized(server.backend()) { server.backend().logHits.toList() }
        assertTrue(hits.toString(), "/log/view?g=$group" in hits && "/log/click?g=$group" in hits)
    }

    @Test
    fun pointClubTabShowsItsPage() {
        val phone = loggedIn(member = "point-club-member")
        check(phone.run("tap Point Club"), "tab \"Point Club\" #navigation_point_club (selected)", "web \"https://point.portal.example/top/\"")
    }

    @Test
    fun questsProgressAndGiveTheirReward() {
        val phone = loggedIn()
        check(phone.run("tap Quests"), "Spin the roulette 0/1", "Draw coupons three times 0/3")
        phone.run("tap Games")
        phone.run("tap Roulette")
        phone.run("tap Spin")
        check(phone.run("tap Spin"), "You earned")
        phone.run("back")
        phone.run("back")
        phone.run("tap Coupons")
        phone.run("tap Town Store")
        phone.run("tap Play")
        phone.run("tap Close")
        val quests = phone.run("tap Quests")
        check(quests, "Draw coupons three times 1/3")
        assertFalse(quests, "Spin the roulette 0/1" in quests)
        val before = server.backend().activityPoint
        check(phone.run("tap Spin the roulette"), "-- dialog --", "You got the reward.")
        assertEquals(before + 10, server.backend().activityPoint)
    }

    @Test
    fun toDosAreDoneForPointsAndBonusThenMoreAreAdded() {
        val phone = loggedIn()
        val points = server.backend().activityPoint
        check(phone.run("tap To-do"), "== com.m3.mya.ui.todo.ToDoActivity ==", "Read today's news", "Look up a drug", "Answer a survey")
        check(phone.run("tap Read today's news"), "web \"${server.baseUrl()}web/todo/todo-1\"")
        phone.run("back")
        phone.run("tap Look up a drug")
        val twoDone = phone.run("back")
        assertEquals(points + 4, server.backend().activityPoint)
        assertFalse(twoDone, "#addButton" in twoDone)
        check(phone.run("tap Notes"), "web \"${server.baseUrl()}web/todo/notes\"")
        phone.run("back")
        phone.run("tap Answer a survey")
        // The last one adds its points and the bonus; the next generation's card offers more to-dos.
        check(phone.run("back"), "button \"More to-dos\" #addButton\n", "text \"7\" #maxActionPoint")
        assertEquals(points + 6 + server.backend().todoBonusActionPoint, server.backend().activityPoint)
        val more = phone.run("tap More to-dos")
        check(more, "Read one more article", "Look up one more drug", "Read today's news")
        assertFalse(more, "#addButton" in more)
    }

    @Test
    fun toDoLotteryShowsItsDetailAndIsDrawnOnce() {
        server.backend().todoGenerations[0].forEach { it.completed = true }
        val phone = loggedIn()
        // Home draws the open lottery and shows its result once.
        val result = phone.screen()
        check(result, "-- dialog --", "#prizeGrade", "You got ${server.backend().lottery.gainedActivityPoint} activity points.")
        phone.run("tap Close")
        check(phone.run("tap To-do lottery"), "== com.m3.mya.ui.todo_lottery.TodoLotteryDetailActivity ==", "A: 100 points")
        phone.run("back")
        phone.run("tap Quests")
        val home = phone.run("tap Home")
        assertFalse(home, "-- dialog --" in home)
    }
}
