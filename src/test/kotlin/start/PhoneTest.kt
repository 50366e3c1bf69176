package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.animation.AnimationUtils
import android.webkit.WebView
import app.config.ApiConfig
import app.ui.ClickThrottle
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

/**
 * A test of the app as the start runs it: the stub server in-process and the app pointed at it. Subclasses carry
 * `@RunWith(RobolectricTestRunner::class)`, `@LazyApplication(LazyLoad.ON)` and the start's `@Config(qualifiers)`.
 */
abstract class PhoneTest {
    protected val server: StubServer = StubServer.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }

    /**
     * Each test is a new start of the app, as a new process on a phone: the app's shared click throttle keeps no window
     * from an earlier test's clock (Robolectric keeps the object and restarts the clock), which would swallow a tap.
     */
    @Before
    fun newProcessClickThrottle() = ClickThrottle.startThrottle(Int.MIN_VALUE)

    /**
     * Likewise the main thread's animation clock, which never goes back: a time from an earlier test's clock would hold
     * this test's frames back (a pager's page turn stood still and fell back).
     */
    @Before
    fun newProcessAnimationClock() {
        AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.set(null, ThreadLocal.withInitial {
            AnimationUtils::class.java.declaredClasses.first { it.simpleName == "AnimationState" }.getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance()
        })
    }

    @After
    fun stopServer() {
        // The test leaves the phone: its windows go (their Compose content is disposed) and a frame passes, so no frame
        // that Compose asked for is still due when Robolectric resets the Choreographer for the next test (Compose's
        // one main dispatcher would wait for that frame for good, and no later test's Compose screen would update).
        WindowManagerGlobal.getInstance().run { windowViews.forEach { removeView(it, true) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * Starts the app from the launcher (or with LINK) and logs MEMBER in through the intro and the login form, as
     * README's session does; the notification permission is refused (or, with NOTIFICATIONS, allowed) and the quests'
     * dialog put off where they show.
     */
    protected fun loggedIn(link: String? = null, member: String = "test-member", notifications: Boolean = false): Phone {
        val phone = Phone.launch(link)
        listOf("tap Next", "type emailInput $member", "type passwordInput password").forEach { phone.run(it) }
        var screen = phone.run("tap Log in")
        if ("Don't allow" in screen) screen = phone.run(if (notifications) "tap Allow" else "tap Don't allow")
        if ("#cancelButton" in screen && "See quests" in screen) phone.run("tap Later")
        return phone
    }

    /**
     * Scrolls the screen on top back to its start, then down, as a finger looks for something, until TEXT shows (without
     * one, to the end); the screen then.
     */
    protected fun Phone.scrollTo(text: String? = null): String {
        for (i in 0 until 20) if ("nothing scrolls up" in run("scroll up")) break
        var screen = screen()
        for (i in 0 until 20) {
            if ((text != null && text in screen) || "nothing scrolls down" in screen) break
            screen = run("scroll")
        }
        return screen
    }

    /** The activity that SCREEN (a step's print, or several) ends on. */
    protected fun top(screen: String) = screen.trimEnd().substringAfterLast("> ").substringAfter("== ").substringBefore(" ==")

    /** The web view on top (the host's WebView has no size, so the screen's lines leave it out). */
    protected fun webView(phone: Phone): WebView? {
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return phone.activity?.window?.decorView?.let(::find)
    }

    /** The usage events that reached the stub server, one request a line. */
    protected fun events() = server.backend().logHits.filter { it.startsWith("/eop json=") }.joinToString("\n")

    /** The page of the web view on top. */
    protected fun page(phone: Phone): String? = webView(phone)?.let { shadowOf(it).lastLoadedUrl }
}
