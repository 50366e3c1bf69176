/*
 * Navigator that starts screens from the given Context, adding FLAG_ACTIVITY_NEW_TASK to each
 * launch. openUrl picks one target per URL: web pages, installed handlers, or a store fallback.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.PersistentCookieManager
import app.ui4.withAppFromTag
import com.m3.mya.ui.WebActivity
import com.m3.mya.ui.login.LoginActivity

class AppNavigator(
    private val context: Context,
    private val cookieManager: PersistentCookieManager
) :
    Navigator {

    override fun openLogin() {
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so login becomes the
        // only screen.
        context.startActivity(
            LoginActivity.createIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun openUrl(url: String){
        val uri = Uri.parse(url)
        // The regex must match the whole scheme, so only lowercase "http" or "https" qualify; a
        // URI with no scheme counts as not web.
        val isHttp = uri.scheme?.matches(Regex("https?")) ?: false
        val launchable = context.packageManager.resolveActivity(Intent().setData(uri),0) != null
        when {
            // Web URLs are checked first, so they open in WebActivity even when another app could
            // handle them.
            isHttp     -> {
                // Cookies are copied into the WebView store before the page opens.
                cookieManager.syncToWebView()
                context.startActivity(WebActivity.createIntent(url, cookieManager)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            launchable -> {
                context.startActivity(
                    Intent()
                        .setData(uri.withAppFromTag())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else       -> {
                with(uri.scheme) {
                    SCHEME_PACKAGES[this]?.let { packageName ->
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
        }
    }

    companion object {

        private val SCHEME_PACKAGES = mapOf(
            "m3com" to "com.example.app.android"
        )

    }


}
