/*
 * Implements the link handler by turning each URI into a string and starting WebActivity with it
 * and the persistent cookie manager from the given context.
 */
package com.m3.mya.ui.pointclub.ranking

import android.content.Context
import android.net.Uri
import com.m3.mya.ui.WebActivity
import app.ui.PersistentCookieManager

class DisplaySite(
    private val context: Context,
    private val cookieManager: PersistentCookieManager,
) : PointClubLinkHandler {

    override fun openUri(uri: Uri) {
        val uriStr = uri.toString()
        context.startActivity(WebActivity.createIntent(uriStr, cookieManager))
    }
}
