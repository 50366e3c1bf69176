package start

import android.content.ComponentName
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.util.Base64
import app.auth.AuthClient
import app.auth.messenger.ClientIdProvider
import app.session2.messaging.ReplySender
import com.m3.android.common.auth.model.AccountResponse
import com.m3.android.common.auth.model.AuthRequest
import com.m3.android.common.auth.model.EncryptedAuthResponse
import com.m3.android.common.auth.service.client.KeyReceiveService
import com.m3.mya.service.MyaKeyOwnerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import security.CryptoHelper

/** The account's jobs as the start runs them: the login form, a sibling app's login, the account provider, an ended session. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class AccountJobsTest : PhoneTest() {
    private val authorize = "com.m3.android.common.auth.ACTION_AUTHORIZE"
    private val app get() = RuntimeEnvironment.getApplication()

    /** Installs another app of the family: its package, signed with its own key, and a service named NAME. */
    private fun installOtherApp(name: String): ComponentName {
        val component = ComponentName("com.m3.app.android", name)
        val packageManager = shadowOf(app.packageManager)
        packageManager.addServiceIfNotPresent(component)
        packageManager.getInternalMutablePackageInfo(component.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b0c0d"))) }
        return component
    }

    @Test
    fun introPagesTurnAndLeadToTheLoginForm() {
        val phone = Phone.launch()
        for ((title, text) in listOf("Play roulette and trivia" to "Spin the roulette and answer the quiz for extra points.",
                "Win coupons" to "Draw coupons and use the ones you win.", "Join the Point Club" to "Rank up in the Point Club")) {
            val page = phone.run("swipe left")
            assertTrue(page, "text \"$title\" #headerTitle" in page && text in page)
        }
        val first = listOf("swipe right", "swipe right", "swipe right").map { phone.run(it) }.last()
        assertTrue(first, "text \"Earn points every day\" #headerTitle" in first && "the member site" in first)
        val form = phone.run("tap Next")
        assertTrue(form, "field \"\" #emailInput hint \"Member ID\"" in form)
    }

    @Test
    fun loginFormAnswersEachCaseAndItsUsageEventsReachTheServer() {
        val phone = Phone.launch()
        phone.run("tap Next")
        val empty = phone.run("type emailInput test-member")
        assertTrue(empty, "button \"Log in\" #registerButton (disabled)" in empty)
        fun login(id: String, password: String): String {
            phone.run("type emailInput $id")
            phone.run("type passwordInput $password")
            return phone.run("tap Log in")
        }
        for ((id, password, message) in listOf(Triple("test-member", "wrong", "Login failed. Check your ID and password."),
                Triple("locked-member", "password", "This account can't log in here."),
                Triple("profile-check-member", "password", "Please check your profile: ${server.baseUrl()}web/profile-check"))) {
            val screen = login(id, password)
            assertTrue(screen, message in screen && top(screen) == "com.m3.mya.ui.login.LoginActivity")
        }
        val main = login("test-member", "password")
        assertTrue(main, top(main) == "com.m3.mya.ui.main.MainActivity")
        // the events queued meanwhile reach the server's event log, under the member's system code, once the screens are left
        phone.run("tap Don't allow")
        phone.run("back")
        phone.run("back")
        val events = server.backend().logHits.filter { it.startsWith("/eop json=") }.joinToString("\n")
        val user = "\"user\":\"${server.backend().systemCode}\""
        assertTrue(events, "\"contents\":\"login_success\",$user" in events && "\"contents\":\"todays_list_TODO\",$user" in events)
    }

    @Test
    fun aSiblingAppsSavedAccountLogsIn() {
        val phone = Phone.launch()
        // the sibling's account service, as another app of the family gives it: what 1 asks for its member, what 2 for a
        // login, whose session cookie it encrypts for the asking app; answers go to the app's receiver as message 1001
        val sibling = installOtherApp("com.m3.app.android.AuthService")
        shadowOf(app.packageManager).addIntentFilterForService(sibling, android.content.IntentFilter(authorize))
        // as on a phone, unbinding tells no connection that its service went away (Robolectric's default does)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val receiver = ComponentName(app, KeyReceiveService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(receiver), receiver,
            Robolectric.buildService(KeyReceiveService::class.java).create().get().onBind(null))
        val service = Messenger(Handler(Looper.getMainLooper()) { msg ->
            val (what, data, replyTo) = Triple(msg.what, Bundle(msg.data).apply { classLoader = javaClass.classLoader }, msg.replyTo)
            GlobalScope.launch(Dispatchers.Main) {
                val answer: Parcelable = if (what == 1) AccountResponse("Taro Yamada sama", server.backend().systemCode) else {
                    val request = data.getParcelable<AuthRequest>("arguments")!!
                    val key = CryptoHelper.generateAesKey()
                    val login = AuthClient(server.baseUrl()).login(request.serviceId, "test-member", "password")
                    EncryptedAuthResponse.Ok(CryptoHelper.encryptAes(key, login.cookie.toByteArray()),
                        CryptoHelper.encryptRsa(CryptoHelper.parsePublicKey(Base64.decode(request.publicKey, Base64.NO_WRAP)), key.encoded))
                }
                val sent = ClientIdProvider.sendMessage(app, data.getParcelable("service_name")!!, 1001,
                    Bundle().apply { putParcelable("data", answer); putString("target_request_id", data.getString("id")) })
                replyTo.send(Message.obtain(null, if (sent != null) ReplySender.SUCCESS else ReplySender.ERROR))
            }
            true
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(sibling), sibling, service.binder)

        val form = phone.run("tap Next")
        assertTrue(form, "Log in as Taro Yamada sama" in form)
        val main = phone.run("tap Log in as Taro Yamada sama")
        // the sibling's session carries the app's requests: the member's points show
        assertTrue(main, top(main) == "com.m3.mya.ui.main.MainActivity" && "text \"${server.backend().m3Point}\" #pointsView" in main)
    }

    @Test
    fun theAccountProviderAnswersABoundCallerOnceLoggedIn() {
        Phone.launch()
        fun providers() = app.packageManager.queryIntentServices(Intent(authorize), 0).map { it.serviceInfo.name }
        assertEquals(emptyList<String>(), providers())
        val phone = loggedIn()
        assertEquals(listOf(MyaKeyOwnerService::class.java.name), providers())

        // a caller of the family that the provider does not know by its signature, asking for the account
        val caller = installOtherApp("com.m3.android.common.auth.service.client.KeyReceiveService")
        val provider = Messenger(Robolectric.buildService(MyaKeyOwnerService::class.java).create().get().onBind(Intent(authorize)))
        fun ask(version: Int): Int? {
            var answer: Int? = null
            provider.send(Message.obtain(null, 1).apply {
                data = Bundle().apply {
                    putParcelable("service_name", caller)
                    putString("id", ClientIdProvider.newId())
                    putInt("protocol_version", version)
                }
                replyTo = Messenger(Handler(Looper.getMainLooper()) { answer = it.what; true })
            })
            phone.settle()
            return answer
        }
        assertEquals(ReplySender.UNVERIFIED, ask(3))
        assertEquals(ReplySender.UNSUPPORTED_VERSION, ask(2))
    }

    @Test
    fun anEndedSessionAsksToLogInAgain() {
        val phone = loggedIn()
        server.backend().sessions.clear()
        val asked = phone.run("tap Games")
        assertTrue(asked, "Please log in again." in asked)
        val login = phone.run("tap OK")
        assertTrue(login, top(login) == "com.m3.mya.ui.login.LoginActivity")
    }
}
