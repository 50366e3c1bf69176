package web

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView

/** WebView setup shared by the app's web screens: scripts and storage on, cookies shared with the page. */
interface WebViewSetup {
    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    fun setupWebView(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun enableJavaScript(webView: WebView) {
        webView.settings.javaScriptEnabled = true
    }

    fun setupWebSettings(webView: WebView) {
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
    }
}
