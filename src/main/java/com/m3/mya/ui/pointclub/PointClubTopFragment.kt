/*
 * Shows the point club top page in a WebView, keeps only that page inside it, and hands every
 * other URL to the injected navigator. The page client sets the login redirect flag and clears the
 * loading flag in the shared view model. A true loading value sends a refresh event and reloads
 * the page, and a point club menu event scrolls the page to the top. When the view is destroyed,
 * the WebView state is stored in the view model, and it is restored from there first when the view
 * is created again.
 */
package com.m3.mya.ui.pointclub

import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.wada811.databinding.dataBinding as bindingProperty
import com.m3.mya.ui.pointclub.databinding.FragmentPointClubBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import web.WebViewSetup

@AndroidEntryPoint
class PointClubTopFragment : Hilt_PointClubTopFragment(), WebViewSetup {

    @Inject
    lateinit var navigator: PointClubNavigator

    private val viewModel: PointClubViewModel by viewModels()
    private val binding: FragmentPointClubBinding by bindingProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs the view model's tracking call every time the view is created, before the layout is
        // inflated.
        viewModel.refreshCookies()
        return inflater.inflate(R.layout.fragment_point_club, container, false)
    }

    // Keep the WebView state so it can be restored when the view is created again
    override fun onDestroyView() {
        super.onDestroyView()
        // The bundle goes into the view model's saved state handle, and onViewCreated reads it
        // there before falling back to savedInstanceState.
        val webViewState = Bundle()
        binding.webView.saveState(webViewState)
        viewModel.saveWebViewState(webViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.webView.run {
            enableJavaScript(this)
            setupWebSettings(this)
            webViewClient = object : WebViewClient() {
                // This is the older callback. It delegates with isRedirect left false, so here
                // only the login URL prefix can set the login redirect flag.
                override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                    shouldOverrideUri(view, Uri.parse(url))

                // Only the top page stays in this WebView; every other link opens elsewhere
                fun shouldOverrideUri(view: WebView, uri: Uri, isRedirect: Boolean = false): Boolean {
                    // The match is on the exact string, so the same page with a query, or without
                    // the trailing slash, goes to the navigator instead.
                    if (uri.toString() == "https://point.portal.example/top/") {
                        return false
                    }
                    // Any redirect, or a direct link that starts with the login URL, marks a login
                    // redirect before the link is handed off.
                    if (isRedirect) {
                        viewModel.loginRedirect.setValue(true)
                    } else if (uri.toString().startsWith("https://www.portal.example/login")) {
                        viewModel.loginRedirect.setValue(true)
                    }
                    // Returning true stops the WebView from loading this URL itself.
                    navigator.navigate(uri)
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Hide the site's own header and footer
                    loadUrl(INJECTED_SCRIPT)
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // This is the API 24+ path, and it also passes whether the request is a
                    // redirect.
                    return shouldOverrideUri(view, request.url, request.isRedirect)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This ends the loading state for every page, whatever its URL. The login flag
                    // is cleared only when the top page finishes, so a login redirect stays set
                    // until then.
                    viewModel.loading.setValue(false)
                    if (url == "https://point.portal.example/top/") {
                        viewModel.loginRedirect.setValue(false)
                    }
                }
            }
            // Allow third-party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            // The flag is set before any load and stays set until onPageFinished sees the top
            // page.
            viewModel.loginRedirect.setValue(true)
            // State stored by onDestroyView is preferred over the fragment's savedInstanceState.
            val state = viewModel.savedWebViewState ?: savedInstanceState
            if (state != null) {
                restoreState(state)
                // Restored state can hold no page and leave url null; in that case the top page is
                // loaded as on a first start.
                if (binding.webView.url == null) {
                    binding.webView.loadUrl("https://point.portal.example/top/")
                }
            } else {
                loadUrl("https://point.portal.example/top/")
            }
        }

        // Only a true value acts: it sends the refresh event and reloads the page, and
        // onPageFinished then sets the flag back to false.
        viewModel.loading.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value == true) {
                    viewModel.refresh(true)
                    binding.webView.reload()
                }
            }
        })

        // 色設定
        binding.swipeRefresh.run {
            setColorSchemeResources(R.color.primary)
        }

        viewModel.menuItemEvents.observe(viewLifecycleOwner, object : Observer<MenuItem?> {
            override fun onChanged(value: MenuItem?) {
                // Null events are ignored. Each menu event animates scrollY from its current value
                // to 0 over 500 ms.
                value?.also {
                    val objectAnimator = ObjectAnimator.ofInt(
                        /* target = */ binding.webView,
                        /* propertyName = */ "scrollY",
                        /* ...values = */ binding.webView.scrollY, 0
                    )
                    objectAnimator.duration = 500
                    objectAnimator.start()
                }
            }
        })
    }

    companion object {

        /**
         * This is loaded as a javascript: URL at every page start. It waits for DOMContentLoaded,
         * then adds a style that hides the listed header and footer classes and removes the body's
         * top padding.
         */
        private val INJECTED_SCRIPT: String =
            """
javascript:
document.addEventListener('DOMContentLoaded', () => {
  var s = document.createElement('style');
  s.innerHTML = '.atlas-header, .atlas-sp-header, .atlas-sp-footer { display: none; } .atlas-body { padding-top: 0px; }';
  document.head.appendChild(s)
})
            """.trimIndent()
    }
}
