/*
 * Builds HTTP header values. One is a Cookie string from the process-wide default CookieHandler
 * for the portal's base URI. The other is a User-Agent naming the app version, device, Android
 * release and display scale.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.IOException
import java.net.CookieHandler
import java.net.URI
import java.util.Locale

object RequestHeaders {
    private val baseUri = URI.create("https://www.portal.example")

    val cookieHeader: String
        get() {
            // Values of the Cookie entry are joined with ";" and no space, as in "a=1;b=2"; an
            // IOException or a missing entry yields an empty string.
            return try {
                CookieHandler.getDefault().get(baseUri, emptyMap())
                        .entries
                        .firstOrNull { it.key == "Cookie" }
                        ?.value
                        ?.joinToString(";")
            } catch (e: IOException) {
                null
            }.orEmpty()
        }

    @Suppress("DEPRECATION")
    fun getUserAgent(context: Context): String {
        val scaledDensity = Build.VERSION.RELEASE.let {
            requireNotNull(context.getSystemService(WindowManager::class.java)).defaultDisplay.let { display ->
                DisplayMetrics()
                        .also(display::getMetrics).scaledDensity
            }
        }
        // Locale.ENGLISH keeps the decimal point, as in Scale/3.00; there is no space between
        // "Android" and the release number.
        return "SampleApp-Android/%s (%s; Android%s; Scale/%.2f)".format(Locale.ENGLISH, "2.3.2", Build.DEVICE, Build.VERSION.RELEASE, scaledDensity)
    }
}
