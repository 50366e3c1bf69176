package start

import android.webkit.CookieManager
import app.ui.PersistentCookieManager
import com.m3.mya.App
import com.m3.mya.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.server.Backend

/** The shell's jobs as the start runs them: the update check, the main screen and its links, the drawer, logout. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class ShellJobsTest : PhoneTest() {
    @Test
    fun launchChecksForAnUpdateAndAForcedOneTakesOver() {
        assertEquals("com.m3.mya.ui.login.LoginActivity", top(Phone.launch().screen()))
        server.backend().forceUpdateMessage = "Version 3 is out: please update."
        val phone = Phone.launch()
        val notice = phone.screen()
        assertTrue(notice, top(notice) == "com.m3.mya.ui.ForceUpdateActivity" && "Update required" in notice && "Version 3 is out" in notice)
        val store = phone.run("tap Update")
        assertTrue(store, "opens outside the app: android.intent.action.VIEW market://details?id=com.m3.mya" in store)
    }

    @Test
    fun aMembersNextLaunchOffersAnUpdateThatIsNotForced() {
        val phone = loggedIn()
        server.backend().updateMessage = "Version 3 is out."
        phone.run("back")
        val offered = phone.run("open")
        assertTrue(offered, "text \"A new version is available.\" #snackbar_text" in offered && "button \"Update\" #snackbar_action" in offered)
    }

    @Test
    fun aLinkThatOpensTheAppChecksForAForcedUpdate() {
        // logged in through a link, the launcher's check has not run (it would hold the next check back for 30 minutes)
        val phone = loggedIn("m3mya://trivia")
        server.backend().forceUpdateMessage = "Please update."
        val screen = phone.run("open m3mya://trivia")
        assertTrue(screen, top(screen) == "com.m3.mya.ui.ForceUpdateActivity" && "Please update." in screen)
    }

    @Test
    fun mainScreenShowsThePointsAndFollowsEachKindOfLink() {
        val phone = Phone.launch()
        listOf("tap Next", "type emailInput test-member", "type passwordInput password", "tap Log in").forEach { phone.run(it) }
        // the home tab's header: the member's points and activity points
        val home = phone.run("tap Don't allow")
        val backend = server.backend()
        assertTrue(home, "text \"${backend.m3Point}\" #pointsView" in home && "text \"${backend.activityPoint}\" #titleView" in home)
        // the home dialog's "See quests" sends m3mya://quest
        val quests = phone.run("tap See quests")
        assertTrue(quests, "tab \"Quests\" #navigation_quest (selected)" in quests)
        val links = mapOf<String, (String) -> Boolean>(
            "m3mya://todo" to { it.startsWith("== com.m3.mya.ui.todo.ToDoActivity ==") },
            "m3mya://trivia" to { it.startsWith("== com.m3.mya.ui.entertainment.trivia.TriviaActivity ==") },
            "m3mya://quest" to { "tab \"Quests\" #navigation_quest (selected)" in it },
            // Home, scrolled to the status-up actions
            "m3mya://home/statusup/?type=PROFILE" to { "Complete your profile" in it && "Spin today's roulette" !in it })
        for ((link, shows) in links) {
            val screen = Phone.launch(link).screen()
            assertTrue("$link\n$screen", shows(screen) && "the app crashed" !in screen)
        }
    }

    @Test
    fun drawerItemsOpenTheirScreensAndSignOutKeepsTheLoginId() {
        val phone = loggedIn()
        fun drawer(item: String) = phone.run("tap Navigate up").let { phone.run("tap $item") }
        for ((item, shows) in listOf("About this app" to "text \"Licences\"", "Notification settings" to "Notification channels",
                "Contact us" to "Send us your message", "Help" to "web \"https://www.medportal.example/help/member/index.shtml\"")) {
            val screen = drawer(item)
            assertTrue("$item\n$screen", shows in screen && "com.m3.mya.ui.main.MainActivity" != top(screen))
            phone.run("back")
        }
        // the drawer's icon is tracked as a tap on the menu alone
        val events = events()
        assertTrue(events, "\"contents\":\"menu\"" in events && "m3comapp" !in events)
        assertTrue(drawer("Rate this app").contains("opens outside the app: android.intent.action.VIEW"))

        val session = CookieManager.getInstance().getCookie(server.baseUrl())
        assertTrue(session, session.startsWith(Backend.SESSION_COOKIE + "="))
        assertTrue(drawer("Sign out").contains("Do you want to log out?"))
        val stays = phone.run("tap Cancel")
        assertTrue(stays, top(stays) == "com.m3.mya.ui.main.MainActivity" && "Do you want to log out?" !in stays)
        phone.run("tap Sign out")
        assertEquals("com.m3.mya.ui.login.LoginActivity", top(phone.run("tap Log out")))
        val form = phone.run("tap Next")
        assertTrue(form, "field \"test-member\" #emailInput" in form)
        // the server ended the session and forgot the device; the web pages' cookies are gone
        assertTrue(server.backend().sessions.isEmpty() && server.backend().pushReceivers.isEmpty())
        assertEquals(null, CookieManager.getInstance().getCookie(server.baseUrl()))
    }

    @Test
    fun webPageShowsItsAddressAndItsMenuWorks() {
        val phone = loggedIn()
        // the header's points open their history page
        val page = phone.run("tap pointsView")
        assertTrue(page, top(page) == "com.m3.mya.ui.WebActivity" && "web \"https://point.service.example/point/history\"" in page)
        val reloaded = phone.run("tap Reload")
        assertTrue(reloaded, "web \"https://point.service.example/point/history\"" in reloaded)
        val browser = phone.run("tap Open in browser")
        assertTrue(browser, "opens outside the app: android.intent.action.VIEW https://point.service.example/point/history" in browser)
        // the page's links: a malformed intent link is dropped; one to another page of the app loads it in this screen
        val web = webView(phone)!!
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://open#Intent;scheme=https"))
        phone.activity!!.startActivity(WebActivity.createIntent(server.baseUrl() + "web/help", PersistentCookieManager((phone.activity!!.application as App).sessionStore)))
        phone.settle()
        assertEquals(server.baseUrl() + "web/help", page(phone))
        assertEquals("com.m3.mya.ui.main.MainActivity", top(phone.run("back")))
    }

    @Test
    fun aPushIsShownOnItsChannelAndOpensItsLink() {
        val phone = Phone.launch()
        listOf("tap Next", "type emailInput test-member", "type passwordInput password", "tap Log in", "tap Allow", "tap Later")
            .forEach { phone.run(it) }
        // a message of the server's trivia channel: the phone shows it (its channel exists, made from the server's list)
        val trivia = server.backend().channels.first { it.name == "Trivia" }
        val shown = phone.run("push push=42 categoryId=${trivia.id} title=\"Today's trivia\" body=\"A new quiz is out.\" uri=m3mya://trivia")
        assertTrue(shown, "notification \"Today's trivia\" \"A new quiz is out.\"" in shown)
        // its tap opens the app at the link and records the conversion for this device's one receiver
        val opened = phone.run("tap notification")
        assertTrue(opened, top(opened) == "com.m3.mya.ui.entertainment.trivia.TriviaActivity")
        val receiver = server.backend().pushReceivers.keys.single()
        assertEquals(listOf(listOf(receiver, 42L)), server.backend().pushConversions.map { it.toList() })
    }
}
