package start

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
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
import app.config.ApiConfig
import app.session2.messaging.ReplySender
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.m3.android.common.auth.model.AccountResponse
import com.m3.android.common.auth.model.AuthRequest
import com.m3.android.common.auth.model.EncryptedAuthResponse
import com.m3.android.common.auth.service.client.KeyReceiveService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import app.prefs.FakeAndroidKeyStore
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import security.CryptoHelper
import stubs.server.Backend
import stubs.server.StubServer
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.system.exitProcess

/**
 * The start (README "Starting the app"): the stub server in-process, the app pointed at it, then the app under
 * Robolectric as a phone starts it, driven by lines on standard input (`tap TEXT-OR-ID`, `type ID TEXT`, `back`,
 * `scroll`, `swipe`, `push`, `open`, `screen`; Phone.run); each answer is the screen. Arguments: options (the stub
 * server's settings, and other apps that the phone has; README), then an optional link that the app handles
 * (m3mya://trivia).
 */
object Start {
    const val LINK_PROPERTY = "start.link"
    private const val USAGE = "usage: tools/start [--force-update MESSAGE] [--update MESSAGE] [--session-seconds N] " +
        "[--roulette-closes-in SECONDS] [--sibling-account NAME] [--install-referrer REFERRER] [LINK]"

    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start(0)
        var rest = args.toList()
        while (rest.firstOrNull()?.startsWith("--") == true) {
            val value = rest.getOrNull(1)
            val seconds = value?.toLongOrNull()
            val backend = server.backend()
            val known = value != null && when (rest[0]) {
                "--force-update" -> true.also { backend.forceUpdateMessage = value }
                "--update" -> true.also { backend.updateMessage = value }
                "--session-seconds" -> seconds?.let { backend.sessionLifetime = Duration.ofSeconds(it) } != null
                "--roulette-closes-in" -> seconds?.let { backend.roulette.end = OffsetDateTime.now().plusSeconds(it) } != null
                "--sibling-account" -> true.also {
                    System.setProperty(StandIns.SIBLING_PROPERTY, value)
                    System.setProperty(StandIns.SIBLING_CODE_PROPERTY, backend.systemCode)
                }
                "--install-referrer" -> true.also { System.setProperty(StandIns.REFERRER_PROPERTY, value) }
                else -> false
            }
            if (!known) {
                System.err.println(USAGE)
                server.stop()
                exitProcess(2)
            }
            rest = rest.drop(2)
        }
        val link = rest.firstOrNull()
        System.err.println("stub server listening on ${server.baseUrl()}")
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        link?.let { System.setProperty(LINK_PROPERTY, it) }
        val result = JUnitCore().run(Request.method(StartSession::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * The phone session that Start runs under Robolectric, on a phone-sized screen; the application is created when the
 * launcher starts it, after the start's stand-ins are in place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StartSession {
    @Test
    fun run() {
        val phone = Phone.launch(System.getProperty(Start.LINK_PROPERTY))
        StandIns.installOtherApps(RuntimeEnvironment.getApplication())
        print(phone.screen())
        System.out.flush()
        System.`in`.bufferedReader().forEachLine { line ->
            print(phone.run(line))
            System.out.flush()
        }
    }
}

/**
 * What a phone has and the host lacks, supplied by the start and the tests, not by the app: the AndroidKeyStore behind
 * the encrypted preferences, the manifest's content providers, which a phone creates with the app (Picasso's context
 * comes from its provider), and other apps on the phone that the start's options name: a sibling app of the family
 * with its saved account, and the Play Store's install-referrer service.
 */
object StandIns {
    const val SIBLING_PROPERTY = "start.sibling"
    const val SIBLING_CODE_PROPERTY = "start.sibling.code"
    const val REFERRER_PROPERTY = "start.referrer"
    const val AUTHORIZE = "com.m3.android.common.auth.ACTION_AUTHORIZE"

    fun install() {
        FakeAndroidKeyStore.install()
    }

    /** The other apps that the start's options (system properties, which reach the Robolectric sandbox) name. */
    fun installOtherApps(app: Application) {
        System.getProperty(SIBLING_PROPERTY)?.let { installSiblingApp(app, it, System.getProperty(SIBLING_CODE_PROPERTY)) }
        System.getProperty(REFERRER_PROPERTY)?.let { installPlayStore(app, it) }
    }

    /** Installs another app of the family: its package, signed with its own key, and a service named NAME. */
    fun installOtherApp(app: Application, name: String): ComponentName {
        val component = ComponentName("com.m3.app.android", name)
        val packageManager = shadowOf(app.packageManager)
        packageManager.addServiceIfNotPresent(component)
        packageManager.getInternalMutablePackageInfo(component.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b0c0d"))) }
        return component
    }

    /**
     * A sibling app of the family with the test member's account saved under ACCOUNT (the member's SYSTEM_CODE): its
     * account service answers what 1 asks for its member, and 2 a login (on the stub server, whose session cookie it
     * encrypts for the asking app); answers go to the app's receiver as message 1001.
     */
    fun installSiblingApp(app: Application, account: String, systemCode: String) {
        val sibling = installOtherApp(app, "com.m3.app.android.AuthService")
        shadowOf(app.packageManager).addIntentFilterForService(sibling, IntentFilter(AUTHORIZE))
        // as on a phone, unbinding tells no connection that its service went away (Robolectric's default does)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val receiver = ComponentName(app, KeyReceiveService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(receiver), receiver,
            Robolectric.buildService(KeyReceiveService::class.java).create().get().onBind(null))
        val service = Messenger(Handler(Looper.getMainLooper()) { msg ->
            val (what, data, replyTo) = Triple(msg.what, Bundle(msg.data).apply { classLoader = javaClass.classLoader }, msg.replyTo)
            GlobalScope.launch(Dispatchers.Main) {
                val answer: Parcelable = if (what == 1) AccountResponse(account, systemCode) else {
                    val request = data.getParcelable<AuthRequest>("arguments")!!
                    val key = CryptoHelper.generateAesKey()
                    val login = AuthClient(System.getProperty(ApiConfig.BASE_URL_PROPERTY)).login(request.serviceId, Backend.LOGIN_ID, Backend.PASSWORD)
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
    }

    /** The Play Store's install-referrer service, answering REFERRER (the store's part: a recent enough store app, its service). */
    fun installPlayStore(app: Application, referrer: String) {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packageManager = shadowOf(app.packageManager)
        val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store)
        packageManager.addServiceIfNotPresent(store)
        packageManager.addIntentFilterForService(store, IntentFilter(bind.action))
        @Suppress("DEPRECATION")
        packageManager.getInternalMutablePackageInfo(store.packageName).versionCode = 80837300
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, service)
    }

    private var providersOf: Application? = null

    fun installProviders(app: Application) {
        if (providersOf === app) return
        providersOf = app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
    }
}
