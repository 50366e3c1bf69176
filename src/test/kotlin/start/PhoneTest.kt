package start

import app.config.ApiConfig
import android.view.animation.AnimationUtils
import app.ui.ClickThrottle
import org.junit.After
import org.junit.Before
import stubs.server.StubServer

/**
 * A test of the app as the start runs it: the stub server in-process and the app pointed at it. Subclasses carry
 * `@RunWith(RobolectricTestRunner::class)`, `@LazyApplication(LazyLoad.ON)` and the start's `@Config(qualifiers)`.
 */
abstract class PhoneTest {
    protected val server: StubServer = StubServer.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }

    /**
     * A phone starts the app in a new process; the host runs one test after another in one JVM, keeping static state
     * while its clock starts again. State that holds a time of the clock would hold this test back: the animation
     * clock, which never goes back (its frames would stand still), and the app's click throttle (taps refused).
     */
    @Before
    fun freshProcess() {
        AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.set(null, ThreadLocal.withInitial {
            AnimationUtils::class.java.declaredClasses.first { it.simpleName == "AnimationState" }.getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance()
        })
        ClickThrottle.startThrottle(Int.MIN_VALUE)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * Starts the app from the launcher (or with LINK) and logs MEMBER in through the intro and the login form, as
     * README's session does; the notification permission is refused and the quests' dialog put off where they show.
     */
    protected fun loggedIn(link: String? = null, member: String = "test-member"): Phone {
        val phone = Phone.launch(link)
        listOf("tap Next", "type emailInput $member", "type passwordInput password").forEach { phone.run(it) }
        var screen = phone.run("tap Log in")
        if ("Don't allow" in screen) screen = phone.run("tap Don't allow")
        if ("#cancelButton" in screen && "See quests" in screen) phone.run("tap Later")
        return phone
    }
}
