/*
 * Drives the rewards screens end to end on top of PhoneTest: each test logs a member in with
 * loggedIn, sends text steps to the Phone and checks the printed screen for expected fragments.
 * The stub server's backend is read, and sometimes changed, mid-test. Some tests change coupon or
 * quest counts and then pull to refresh. Others read activity points, log hits and coupon used
 * flags to confirm that the app's requests reached the server. Order matters inside a test, since
 * each step acts on the screen the previous one left.
 */
package start

import android.media.SoundPool
import com.m3.mya.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The rewards jobs as a member does them through the start: coupons, campaigns, the point club, quests, to-dos. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class RewardsJobsTest : PhoneTest() {
    /**
     * Fails on the first missing fragment and prints the whole screen, so a failure shows what was
     * actually there; with no fragments it asserts nothing.
     */
    private fun check(screen: String, vararg shown: String) = shown.forEach { assertTrue("no \"$it\" in:\n$screen", it in screen) }

    /** Whether the coupon draw on top has played SOUND. */
    private fun played(phone: Phone, sound: Int): Boolean {
        // Throws if no activity is on top, and getDeclaredField throws if the activity on top has
        // no soundPool field.
        val activity = phone.activity!!
        val pool = activity.javaClass.getDeclaredField("soundPool").apply { isAccessible = true }.get(activity) as SoundPool
        // Robolectric's shadow remembers every resource played on this pool, so this is true if
        // SOUND played at any time since the draw activity opened, not only most recently.
        return shadowOf(pool).wasResourcePlayed(sound)
    }

    @Test
    fun couponsAreDrawnWonAndLost() {
        val phone = loggedIn()
        check(phone.screen(), "tab \"Coupons\" #navigation_coupon badge")
        val coupons = phone.run("tap Coupons")
        check(coupons, "Today's coupons", "3 chances left Corner Cafe", "1 chances left Town Store")
        assertFalse(coupons, "badge" in coupons)
        // A lost draw offers a double chance once the content below is opened; the second draw of coupon-1 wins.
        phone.run("tap Corner Cafe")
        check(phone.run("tap Play"), "Not won", "button \"Draw again\" (disabled)")
        check(phone.run("tap Pick 1 for you"), "== com.m3.mya.ui.WebActivity ==")
        // The double chance's content is a web page from the stub server, under its galdabex path.
        assertTrue(page(phone), page(phone)!!.startsWith(server.baseUrl() + "web/galdabex/"))
        // The trailing newline makes the button line end there, so it proves "Draw again" is no
        // longer marked "(disabled)".
        check(phone.run("back"), "You have another chance!", "button \"Draw again\"\n")
        check(phone.run("tap Draw again"), "You won!", "Show coupon")
        // Showing a won coupon leaves the app with a VIEW intent for the coupon's stub-server
        // page.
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
        // The won coupon is listed; its used mark is saved and shows again when the list reopens.
        val won = phone.run("tap Won coupons")
        check(won, "== com.m3.mya.ui.coupon.winning.WinningCouponListActivity ==", "Corner Cafe", "check [ ]")
        assertFalse(won, "Town Store" in won)
        check(phone.run("tap Used"), "check [x]")
        phone.run("back")
        check(phone.run("tap Won coupons"), "Corner Cafe", "check [x]")
        // The used mark was sent to the backend, not only kept on the phone.
        assertTrue(server.backend().coupons[0].used)
        check(phone.run("back"), "tab \"Coupons\" #navigation_coupon (selected)")
        val home = phone.run("tap Home")
        // The coupon badge seen on first login stays gone once the tab has been visited.
        assertFalse(home, "#navigation_coupon badge" in home)
    }

    @Test
    fun aPullFetchesTheCouponsAndQuestsAgain() {
        val phone = loggedIn()
        check(phone.run("tap Coupons"), "3 chances left Corner Cafe")
        server.backend().coupons[0].remainingChanceCount = 2
        // The list shows the backend's new count of 2 only after the pull fetches again.
        check(phone.run("swipe down"), "2 chances left Corner Cafe")
        check(phone.run("tap Quests"), "Draw coupons three times 0/3")
        server.backend().quests[2].progressCount = 1
        // The quest moves from 0/3 to 1/3 only after its own pull.
        check(phone.run("swipe down"), "Draw coupons three times 1/3")
    }

    @Test
    fun couponSoundSettingSilencesTheNextDraw() {
        val phone = loggedIn()
        phone.run("tap Coupons")
        phone.run("tap Corner Cafe")
        phone.run("tap Play")
        // Corner Cafe's first draw loses, so with the default setting the lose sound plays.
        assertTrue(played(phone, R.raw.lose_sound))
        phone.run("back")
        phone.run("scroll")
        check(phone.run("tap Sound settings"), "== com.m3.mya.ui.settings.SettingsActivity ==")
        phone.run("tap Coupon draw sound")
        phone.run("back")
        // Back from settings returns to the coupon list, so this draw opens a new draw activity
        // with its own pool.
        phone.run("tap Town Store")
        check(phone.run("tap Play"), "Sorry, no win this time.")
        // After the setting was toggled, this draw played neither the spin sound nor the lose
        // sound.
        assertFalse(played(phone, R.raw.spin_sound) || played(phone, R.raw.lose_sound))
    }

    @Test
    fun campaignListSendsItsViewAndClickLogs() {
        val phone = loggedIn()
        check(phone.run("tap Campaigns"), "text \"Test Member Dr.\" #userName", "Recommended for you", "Limited-time campaigns")
        check(phone.run("tap Recommended for you"), "== com.m3.mya.ui.WebActivity ==")
        // The group is the tail of the web page's path; the view and click logs must name the same
        // group.
        val group = page(phone)!!.substringAfter(server.baseUrl() + "web/galdabex/")
        // Takes a copy under the backend's lock, since server threads may add hits while the list
        // is read.
        val hits = synchronized(server.backend()) { server.backend().logHits.toList() }
        assertTrue(hits.toString(), "/log/view?g=$group" in hits && "/log/click?g=$group" in hits)
    }

    @Test
    fun pointClubTabAndRankingCategories() {
        val phone = loggedIn(member = "point-club-member")
        check(phone.run("tap Point Club"), "tab \"Point Club\" #navigation_point_club (selected)")
        // The Point Club tab shows an outside portal page, not a stub-server page.
        assertEquals("https://point.portal.example/top/", page(phone))
        // The ranking (from Home's point-club row) opens on the row's category; a swipe shows the next category, whose
        // prize opens its page.
        phone.run("tap Home")
        // "See more" sits below the first screen of Home, so it is scrolled into view before the
        // tap.
        phone.scrollTo("See more")
        val ranking = phone.run("tap See more")
        check(ranking, "== com.m3.mya.ui.pointclub.ranking.PointClubRankingActivity ==", "Gift cards ranking", "Gift card 1000")
        assertFalse(ranking, "Stethoscope" in ranking)
        // Swiping left turns the pager to the next category, whose prizes replace the first one's.
        val next = phone.run("swipe left")
        check(next, "Overall ranking", "Stethoscope")
        assertFalse(next, "Gift card 1000" in next)
        phone.run("tap Stethoscope")
        assertEquals(server.baseUrl() + "web/pointclub/prize/12000", page(phone))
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
        // A quest whose reward waits badges its tab.
        check(phone.run("back"), "tab \"Quests\" #navigation_quest badge")
        phone.run("tap Coupons")
        phone.run("tap Town Store")
        phone.run("tap Play")
        phone.run("tap Close")
        val quests = phone.run("tap Quests")
        check(quests, "Draw coupons three times 1/3")
        // The finished roulette quest no longer shows as 0/1.
        assertFalse(quests, "Spin the roulette 0/1" in quests)
        val before = server.backend().activityPoint
        val reward = phone.run("tap Spin the roulette")
        check(reward, "-- dialog --", "You got the reward.")
        assertFalse(reward, "#navigation_quest badge" in reward)
        // Claiming the reward adds 10 activity points on the backend.
        assertEquals(before + 10, server.backend().activityPoint)
    }

    @Test
    fun toDosAreDoneForPointsAndBonusThenMoreAreAdded() {
        val phone = loggedIn()
        val points = server.backend().activityPoint
        check(phone.run("tap To-do"), "== com.m3.mya.ui.todo.ToDoActivity ==", "Read today's news", "Look up a drug", "Answer a survey")
        phone.run("tap Read today's news")
        assertEquals(server.baseUrl() + "web/todo/todo-1", page(phone))
        phone.run("back")
        phone.run("tap Look up a drug")
        val twoDone = phone.run("back")
        // Two to-dos done add 4 points between them.
        assertEquals(points + 4, server.backend().activityPoint)
        // The add button stays hidden until every to-do in the generation is done.
        assertFalse(twoDone, "#addButton" in twoDone)
        phone.run("tap Notes")
        assertEquals(server.baseUrl() + "web/todo/notes", page(phone))
        phone.run("back")
        phone.run("tap Answer a survey")
        // The last one adds its points and the bonus; the next generation's card offers more to-dos.
        check(phone.run("back"), "button \"More to-dos\" #addButton\n", "text \"7\" #maxActionPoint")
        // Three to-dos give 6 points, and finishing the generation also adds the backend's bonus.
        assertEquals(points + 6 + server.backend().todoBonusActionPoint, server.backend().activityPoint)
        val more = phone.run("tap More to-dos")
        check(more, "Read one more article", "Look up one more drug")
        assertFalse(more, "#addButton" in more)
    }
}
