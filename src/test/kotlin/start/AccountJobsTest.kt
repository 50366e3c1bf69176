/*
 * Drives the app through a scripted Phone and the stub server across the account's jobs: the intro
 * pages, the login form's answers and the usage events they send, a sibling app's saved account,
 * the account provider service that appears once logged in, and a session the server drops. Each
 * assert passes the screen text from Phone.run as its message, so a failure prints what was shown.
 */
package start

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.auth.messenger.ClientIdProvider
import app.session2.messaging.ReplySender
import com.m3.mya.service.MyaKeyOwnerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The account's jobs as the start runs them: the login form, a sibling app's login, the account provider, an ended session. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class AccountJobsTest : PhoneTest() {
    /**
     * A getter, so the application is fetched on each use and not when the test class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun introPagesTurnAndLeadToTheLoginForm() {
        val phone = Phone.launch()
        // Three left swipes walk from the first intro page through the next three, each checked by
        // its header and body; three right swipes then return to the first page.
        for ((title, text) in listOf("Play roulette and trivia" to "Spin the roulette and answer the quiz for extra points.",
                "Win coupons" to "Draw coupons and use the ones you win.", "Join the Point Club" to "Rank up in the Point Club")) {
            val page = phone.run("swipe left")
            assertTrue(page, "text \"$title\" #headerTitle" in page && text in page)
        }
        val first = listOf("swipe right", "swipe right", "swipe right").map { phone.run(it) }.last()
        assertTrue(first, "text \"Earn points every day\" #headerTitle" in first && "the member app" in first)
        val form = phone.run("tap Next")
        // The ID field starts empty, which the screen shows as an empty quoted text before its id.
        assertTrue(form, "field \"\" #emailInput hint \"Member ID\"" in form)
    }

    @Test
    fun loginFormAnswersEachCaseAndItsUsageEventsReachTheServer() {
        val phone = Phone.launch()
        phone.run("tap Next")
        // Only the ID is typed and the password is still empty, so the log-in button must be
        // disabled.
        val empty = phone.run("type emailInput test-member")
        assertTrue(empty, "button \"Log in\" #registerButton (disabled)" in empty)
        fun login(id: String, password: String): String {
            phone.run("type emailInput $id")
            phone.run("type passwordInput $password")
            return phone.run("tap Log in")
        }
        // Each case pairs an account with the message the form must show, while the app stays on
        // the login activity.
        for ((id, password, message) in listOf(Triple("test-member", "wrong", "Login failed. Check your ID and password."),
                Triple("locked-member", "password", "This account can't log in here."),
                Triple("profile-check-member", "password", "Please check your profile: ${server.baseUrl()}web/profile-check"))) {
            val screen = login(id, password)
            assertTrue(screen, message in screen && top(screen) == "com.m3.mya.ui.login.LoginActivity")
        }
        // the profile check's address is a link that opens its page in the app
        val profile = phone.run("tap ${server.baseUrl()}web/profile-check")
        assertTrue(profile, top(profile) == "com.m3.mya.ui.WebActivity" && page(phone) == "${server.baseUrl()}web/profile-check")
        phone.run("back")
        // the store's install referrer, read once Home starts
        StandIns.installPlayStore(app, "install_from=store&utm_medium=banner")
        val main = login("test-member", "password")
        assertTrue(main, top(main) == "com.m3.mya.ui.main.MainActivity")
        // the events queued meanwhile reach the server's event log, under the member's system code, once the screens are left
        phone.run("tap Don't allow")
        phone.run("back")
        phone.run("back")
        // the next start's Home does not send the referrer again
        listOf("open", "tap Don't allow", "back").forEach { phone.run(it) }
        val events = events()
        val user = "\"user\":\"${server.backend().systemCode}\""
        assertTrue(events, "\"contents\":\"login_success\",$user" in events && "\"contents\":\"todays_list_TODO\",$user" in events)
        // Exactly one install_from_store event under the member's code: the referrer is sent from
        // the first Home only, although the app was opened a second time.
        assertEquals(events, 1, Regex("\"contents\":\"install_from_store\",$user").findAll(events).count())
    }

    @Test
    fun aSiblingAppsSavedAccountLogsIn() {
        val phone = Phone.launch()
        // Installed after launch but before the form opens, so the form offers the sibling's saved
        // account.
        StandIns.installSiblingApp(app, "Taro Yamada sama", server.backend().systemCode)
        val form = phone.run("tap Next")
        assertTrue(form, "Log in as Taro Yamada sama" in form)
        val main = phone.run("tap Log in as Taro Yamada sama")
        // the sibling's session carries the app's requests: the member's points show
        assertTrue(main, top(main) == "com.m3.mya.ui.main.MainActivity" && "text \"${server.backend().m3Point}\" #pointsView" in main)
    }

    @Test
    fun theAccountProviderAnswersABoundCallerOnceLoggedIn() {
        Phone.launch()
        // The services that answer the AUTHORIZE action; none may answer before login.
        fun providers() = app.packageManager.queryIntentServices(Intent(StandIns.AUTHORIZE), 0).map { it.serviceInfo.name }
        assertEquals(emptyList<String>(), providers())
        val phone = loggedIn()
        assertEquals(listOf(MyaKeyOwnerService::class.java.name), providers())

        // a caller of the family that the provider does not know by its signature, asking for the account
        val caller = StandIns.installOtherApp(app, "com.m3.android.common.auth.service.client.KeyReceiveService")
        // Built and bound directly, so messages go straight to the service's binder without a
        // ServiceConnection.
        val provider = Messenger(Robolectric.buildService(MyaKeyOwnerService::class.java).create().get().onBind(Intent(StandIns.AUTHORIZE)))
        fun ask(version: Int): Int? {
            var answer: Int? = null
            // Each request carries the caller's component, a fresh client id and the protocol
            // version; the reply's what code is captured.
            provider.send(Message.obtain(null, 1).apply {
                data = Bundle().apply {
                    putParcelable("service_name", caller)
                    putString("id", ClientIdProvider.newId())
                    putInt("protocol_version", version)
                }
                // The reply handler runs on the main looper, so answer is read only after settle
                // has let that looper run.
                replyTo = Messenger(Handler(Looper.getMainLooper()) { answer = it.what; true })
            })
            phone.settle()
            return answer
        }
        // The caller is unknown by its signature, so version 3 is refused as unverified, while
        // version 2 must be refused for its version.
        assertEquals(ReplySender.UNVERIFIED, ask(3))
        assertEquals(ReplySender.UNSUPPORTED_VERSION, ask(2))
    }

    @Test
    fun anEndedSessionAsksToLogInAgain() {
        val phone = loggedIn()
        // With the stub's sessions cleared, the app's next request carries a session the server no
        // longer knows.
        server.backend().sessions.clear()
        val asked = phone.run("tap Games")
        assertTrue(asked, "Please log in again." in asked)
        val login = phone.run("tap OK")
        assertTrue(login, top(login) == "com.m3.mya.ui.login.LoginActivity")
    }
}
