package webview

import android.annotation.SuppressLint
import android.webkit.WebView

/** WebView settings shared by the screens that show web pages. */
interface WebViewSetup {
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
