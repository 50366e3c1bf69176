/*
 * Verifies three things about PersistentCookieManager. Cookies set by the service URI are saved to
 * a PreferenceStorage, so a fresh manager over the same storage sends them again. A Max-Age of 0
 * removes a stored cookie. Cookies from an unrelated host never reach storage.
 */
package app.ui

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.PreferenceStorage
import java.lang.reflect.Proxy
import java.net.URI

/** The session cookie of the service domain outlives the cookie manager; other hosts stay in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistentCookieManagerTest {
    private var cookieJson: String? = null
    /**
     * The dynamic proxy keeps the cookie JSON in cookieJson, and every other storage method
     * returns null. A null return is only usable for members with object return types; a primitive
     * return type would make the proxy throw.
     */
    private val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceStorage::class.java)) { _, method, args ->
        when (method.name) {
            "getCookieJson" -> cookieJson
            "setCookieJson" -> { cookieJson = args[0] as String?; null }
            else -> null
        }
    } as PreferenceStorage

    private val service = URI("https://app.portal.example/graphql")

    /**
     * Reads the Cookie header a manager would send to uri, or an empty list when no header is
     * returned.
     */
    private fun cookies(manager: PersistentCookieManager, uri: URI) = manager.get(uri, emptyMap())["Cookie"].orEmpty()

    @Test
    fun serviceCookiesPersistAndExpire() {
        PersistentCookieManager(storage).put(service, mapOf("Set-Cookie" to listOf("mya_session=abc; Path=/; Max-Age=3600", "other=1; Max-Age=3600")))
        // A new manager still sends both cookies, and to another host under the same parent
        // domain, not only to the exact host that set them.
        assertEquals(listOf("mya_session=abc", "other=1"), cookies(PersistentCookieManager(storage), URI("https://www.portal.example/")))

        // Max-Age=0 deletes mya_session from what is stored, while other=1 remains.
        PersistentCookieManager(storage).put(service, mapOf("Set-Cookie" to listOf("mya_session=gone; Max-Age=0")))
        assertEquals(listOf("other=1"), cookies(PersistentCookieManager(storage), service))
    }

    @Test
    fun otherHostsAreNotPersisted() {
        val local = URI("http://127.0.0.1:8080/auth/v1/login")
        val manager = PersistentCookieManager(storage)
        manager.put(local, mapOf("Set-Cookie" to listOf("mya_session=abc; Path=/")))
        assertEquals(listOf("mya_session=abc"), cookies(manager, local))
        // The storage setter was never reached for the loopback host, so cookieJson keeps its
        // initial null.
        assertEquals(null, cookieJson)
    }
}
