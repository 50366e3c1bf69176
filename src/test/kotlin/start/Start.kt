package start

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import app.config.ApiConfig
import org.robolectric.Robolectric
import app.prefs.FakeAndroidKeyStore
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.server.StubServer
import kotlin.system.exitProcess

/**
 * The start (README "Starting the app"): the stub server in-process, the app pointed at it, then the app under
 * Robolectric as a phone starts it, driven by lines on standard input (`tap TEXT-OR-ID`, `type ID TEXT`, `back`,
 * `scroll`, `swipe`, `push`, `screen`; Phone.run); each answer is the screen. Arguments: the stub server's settings
 * (`--force-update MESSAGE`: the server asks for a forced update), then an optional link that the app handles
 * (m3mya://trivia).
 */
object Start {
    const val LINK_PROPERTY = "start.link"

    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start(0)
        var rest = args.toList()
        while (rest.firstOrNull()?.startsWith("--") == true) {
            when (rest[0]) {
                "--force-update" -> server.backend().forceUpdateMessage = rest.getOrNull(1)
                else -> {
                    System.err.println("usage: tools/start [--force-update MESSAGE] [LINK]")
                    server.stop()
                    exitProcess(2)
                }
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
 * the encrypted preferences, and the manifest's content providers, which a phone creates with the app (Picasso's
 * context comes from its provider).
 */
object StandIns {
    fun install() {
        FakeAndroidKeyStore.install()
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
