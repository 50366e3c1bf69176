/*
 * Keeps the service's cookies in preference storage as a JSON list of Set-Cookie strings, while
 * other hosts fall through to the default CookieManager behaviour. put merges incoming Set-Cookie
 * headers into that list through OkHttp's Cookie parser. get turns the list into a single Cookie
 * header, and syncToWebView copies it into the WebView cookie store. The cookies property reads
 * and writes storage on each access through CookiesDelegate, so all three paths share the stored
 * list.
 */
package app.ui

import storage.PreferenceStorage
import app.config.ApiConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.IOException
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI
import java.util.Collections
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PersistentCookieManager(private val preferenceStorage: PreferenceStorage) : CookieManager() {

    private var cookies by CookiesDelegate()

    /**
     * True for hosts matched by the .portal.example domain rule or equal to the configured base
     * URL's host; ApiConfig.current() is read on each call.
     */
    private fun isServiceDomain(uri: URI): Boolean {
        return HttpCookie.domainMatches(".portal.example", uri.host) || uri.host == URI(ApiConfig.current().baseUrl).host
    }

    fun syncToWebView() {
        val webCookieManager = android.webkit.CookieManager.getInstance()
        
        cookies.forEach {
            webCookieManager.setCookie("https://www.portal.example", it)
            webCookieManager.setCookie("https://app.portal.example", it)
            // and for the configured server's own origin (mya.base.url), where that is another host
            webCookieManager.setCookie(ApiConfig.current().baseUrl, it)
        }
        // flush writes the WebView's cookies to persistent storage.
        webCookieManager.flush()
    }

    @Throws(IOException::class)
    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> {
        if (!isServiceDomain(uri)) {
            return super.get(uri, requestHeaders)
        }

        // Only the name=value part is sent, so "sid=abc; path=/; httponly" becomes "sid=abc";
        // path, domain and expiry are not checked against uri here.
        val cookieHeader = cookies.map { it.substringBefore(";") }

        return Collections.singletonMap("Cookie", cookieHeader)
    }

    @Throws(IOException::class)
    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        if (!isServiceDomain(uri)) {
            super.put(uri, responseHeaders)
            return
        }

        val setCookies = responseHeaders["Set-Cookie"] ?: return
        val url = uri.toHttpUrlOrNull() ?: return

        // Headers that Cookie.parse cannot turn into a cookie come back as null and are dropped.
        val setCookieList = setCookies.mapNotNull {
            Cookie.parse(url, it)
        }
        val setCookieNameSet = setCookieList.map {
            it.name
        }.toHashSet()
        
        // Stored cookies are replaced by newly received ones with the same name
        val storeCookieList = cookies.mapNotNull {
            Cookie.parse(url, it)
        }.filterNot {
            setCookieNameSet.contains(it.name)
        }

        // New cookies come first. A cookie the server clears with a past expiry has already
        // displaced the stored one by name, and this filter then removes it too.
        val cookieList = (setCookieList + storeCookieList).filter {
            it.expiresAt > System.currentTimeMillis()
        }

        // Stored as Cookie.toString() output, which get later trims to name=value.
        cookies = cookieList.map { it.toString() }
    }

    // Keeps the cookie list as a JSON array in the preference storage
    private inner class CookiesDelegate : ReadWriteProperty<Any, List<String>> {

        private var value = emptyList<String>()

        private val lastRaw = "[]"

        override operator fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
            // A missing entry is read as an empty list.
            val raw = preferenceStorage.cookieJson ?: "[]"
            if (raw != lastRaw) {
                value = Json.decodeFromString(ListSerializer(String.serializer()), raw)
            }
            return value
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>) {
            this.value = value
            // Writes through on every assignment, so the list outlives the process.
            preferenceStorage.cookieJson = Json.encodeToString(ListSerializer(String.serializer()), value)
        }
    }
}
