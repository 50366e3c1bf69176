/*
 * Shows one URL from the launching intent in a WebView and decides for each link whether it stays
 * inside. createIntent syncs cookies and builds the explicit intent. onCreate applies the theme,
 * inflates the binding and then calls initWebView, which wires the clients and loads the URL. The
 * WebViewClient keeps back handling, the progress bar and the refresh spinner in step with page
 * loads. shouldOverrideUrlLoading sends app links, intent URLs, phone numbers and mail addresses
 * to other activities, and a new intent reaching a live instance loads its URL.
 */
package com.m3.mya.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.PersistentCookieManager
import app.binding2.WebViewBinding
import java.net.URISyntaxException
import javax.inject.Inject
import app.ui2.Navigator
import app.ui2.setupToolbar
import app.di.LayoutIds
import app.di.MenuIds
import app.di.TabTitleIds
import res.ThemeIds
import app.download.DownloadHandler
import app.download.DownloadHandler.DownloadRequest
import app.download.LinkClassifier
import app.download.LinkClassifier.LinkType
import web.WebViewSetup

class WebActivity : Hilt_WebActivity(), WebViewSetup {

    /**
     * Set in onCreate; the progressBar, swipeRefreshLayout and webView getters read it, so using
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebViewBinding

    @Inject
    lateinit var getUrlType: LinkClassifier

    @Inject
    lateinit var requestDownload: DownloadHandler

    @Inject
    lateinit var commonNavigator: Navigator

    /**
     * Starts disabled, so back falls through to the default behaviour and closes the activity;
     * doUpdateVisitedHistory enables it only while the WebView has history to step back through.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (webView.canGoBack().not()) return
            goBack()
        }
    }
    private val progressBar: ProgressBar
        get() = binding.progressBar
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.refreshLayout
    private val webView: WebView
        get() = binding.webView

    private fun getThemeResIdExtra(): Int {
        return intent.getIntExtra(EXTRA_THEME, ThemeIds.DEFAULT)
    }

    private fun getUrl(): String {
        // Throws IllegalArgumentException if the intent carries no URL, both in onCreate and after
        // onNewIntent replaces the intent.
        return requireNotNull(intent.getStringExtra(EXTRA_URL))
    }

    private fun isCloseButtonAtTheBottom(): Boolean {
        return intent.getBooleanExtra(EXTRA_BOTTOM_CLOSE_BUTTON, false)
    }

    private fun goBack() {
        webView.goBack()
    }

    private fun goForward() {
        webView.goForward()
    }

    private fun openInMarket(intent: Intent) {
        val referrer = intent.getStringExtraSafe(EXTRA_MARKET_REFERRER)
            .let {
                if (TextUtils.isEmpty(it)) {
                    packageName
                } else {
                    it
                }
            }

        val marketUri = (Uri.Builder()
            .scheme("market")
            .authority("details")
            .appendQueryParameter("id", intent.`package`)
            .appendQueryParameter("referrer", Uri.decode(referrer))
            .build())

        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
        marketIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Pinning the package means only that one app can receive the intent.
        marketIntent.`package` = "com.android.vending"
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(marketIntent)
    }

    private fun openInBrowser() {
        // Opens the page the WebView currently shows, not the starting URL, in an outside app.
        Intent(Intent.ACTION_VIEW, Uri.parse(webView.url))
            .also(::startActivity)
    }

    private fun reloadPage() {
        webView.reload()
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun Intent.getStringExtraSafe(name: String): String? {
        return try {
            getStringExtra(name)
        } catch (e: Throwable) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun updateProgress(progress: Int) {
        val sdkInt = android.os.Build.VERSION.SDK_INT
        if (sdkInt >= android.os.Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true)
        } else {
            progressBar.progress = progress
        }
    }

    private fun initWebView() {
        webView.apply {
            configureSettings(this)
            setupWebView(this)
            webChromeClient = object : WebChromeClient() {
                // Runs repeatedly during a load, so the title follows the page as soon as the
                // WebView knows it.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    updateTitle()
                    updateProgress(newProgress)
                }
            }
            // Each download the WebView offers goes to the injected handler with the link, content
            // disposition, MIME type and cookies enabled.
            setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                val request = DownloadRequest(
                    context = this@WebActivity,
                    uri = url,
                    contentDescription = contentDisposition,
                    mimeType = mimeType,
                    useCookies = true,
                )
                requestDownload.download(request)
            }
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    // Called on every history change, reloads included, so the back callback
                    // tracks whether there is a page to return to.
                    mBackPressedCallback.isEnabled = webView.canGoBack() == true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    updateTitle()
                    updateProgress(100)
                    // Hide the bar shortly after it reaches 100%
                    progressBar.postDelayed({ progressBar.visibility = View.GONE }, 200)
                    swipeRefreshLayout.isRefreshing = false
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Shows the bar again after the previous onPageFinished hid it, starting from
                    // 1.
                    binding.progressBar.visibility = View.VISIBLE
                    updateProgress(1)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Returning true stops the WebView from loading the URL because it was handled
                    // or dropped here. False lets the WebView load it as a normal page, which is
                    // what every type not listed below gets.
                    return when (getUrlType.execute(url)) {
                        LinkType.EXTERNAL_APP -> {
                            val branchIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                            if (view.originalUrl == null) {
                                goBack()
                            }
                            val resolvedActivityList =
                                packageManager.queryIntentActivities(branchIntent, 0)
                            // The link opens only if some installed activity accepts it. Otherwise
                            // nothing happens, but true is still returned, so the WebView never
                            // loads it.
                            if (resolvedActivityList.isNotEmpty()) {
                                startActivity(branchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                            true
                        }

                        LinkType.M3COMAPP -> {
                            // Steps back before handing the URL to the navigator; if the URL
                            // cannot be parsed, false lets the WebView load it instead.
                            goBack()
                            try {
                                commonNavigator.openUrl(url)
                                true
                            } catch (e: URISyntaxException) {
                                false
                            }
                        }

                        LinkType.INTENT -> {
                            // An intent URL that cannot be parsed is dropped by returning true at
                            // once. Clearing component and selector stops the URL from naming an
                            // explicit target. BROWSABLE limits matches to activities that accept
                            // links.
                            val intent = (try { Intent.parseUri(url, Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { return true }).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                component = null
                                selector = null
                            }
                            // With no matching activity, openInMarket sends the user to the store
                            // page of the package the URL names.
                            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            } else {
                                openInMarket(intent)
                            }
                            true
                        }

                        LinkType.PHONE_NUMBER -> {
                            // ACTION_DIAL only fills in the dialer; the user still has to place
                            // the call.
                            Intent(Intent.ACTION_DIAL, url.toUri())
                                .also(::startActivity)
                            true
                        }

                        LinkType.MAILTO -> {
                            Intent(Intent.ACTION_SENDTO, url.toUri())
                                .also(::startActivity)
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }

            }
            CookieManager.getInstance().apply {
                // Lets this WebView keep cookies that domains other than the page's own set.
                setAcceptThirdPartyCookies(webView, true)
            }
            // Loaded after the clients are set, so the first load already reports progress and its
            // links pass through the WebViewClient.
            loadUrl(this@WebActivity.getUrl())
        }
    }

    private fun updateTitle() {
        title = webView.title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = ""
        // Applied before setContentView, so the inflated layout uses the theme from the intent, or
        // ThemeIds.DEFAULT when none was given.
        setTheme(getThemeResIdExtra())
        binding = DataBindingUtil.setContentView(this, LayoutIds.WEB_ACTIVITY)

        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        binding.setRefreshing(isCloseButtonAtTheBottom())
        binding.closeButton.setOnClickListener { finish() }
        swipeRefreshLayout.setOnRefreshListener {
            reloadPage()
        }
        setupToolbar(binding.toolbarBinding.toolbar)
        initWebView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // createIntent's flags reuse this activity, so the new intent's page is loaded here.
        setIntent(intent)
        webView.loadUrl(getUrl())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.WEB_MENU, menu)
        return true
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Forward is enabled only while the WebView has history ahead; this is checked each time
        // the menu opens.
        menu.findItem(TabTitleIds.FORWARD).isEnabled = webView.canGoForward() == true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            TabTitleIds.FORWARD -> {
                goForward()
                true
            }

            TabTitleIds.RELOAD -> {
                reloadPage()
                true
            }

            TabTitleIds.OPEN_IN_BROWSER -> {
                openInBrowser()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onPause() {
        // The WebView is paused before super and resumed after it, so it stays paused for the
        // whole time the activity is not in the foreground.
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onStop() {
        // Any load still running stops once the activity is no longer visible.
        webView.stopLoading()
        super.onStop()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_THEME = "theme"
        private const val EXTRA_BOTTOM_CLOSE_BUTTON = "bottom_close_button"
        private const val EXTRA_MARKET_REFERRER = "market_referrer"

        fun createIntent(
            url: String,
            cookieManager: PersistentCookieManager,
            theme: Int = ThemeIds.DEFAULT,
            bottomCloseButton: Boolean = false,
        ): Intent {
            // Every call syncs the given cookie manager as a side effect of building the intent,
            // before the activity can load the URL.
            cookieManager.syncToWebView()

            return Intent().also {
                // The component names a fixed package and this class, so the intent is explicit
                // and does not depend on the caller's own package.
                it.component = ComponentName(
                    "com.m3.mya",
                    WebActivity::class.java.name,
                )
                it.putExtra(EXTRA_URL, url)
                it.putExtra(EXTRA_THEME, theme)
                it.putExtra(EXTRA_BOTTOM_CLOSE_BUTTON, bottomCloseButton)
                // Together these flags keep an existing WebActivity in the task and clear the
                // activities above it.
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        }
    }
}
