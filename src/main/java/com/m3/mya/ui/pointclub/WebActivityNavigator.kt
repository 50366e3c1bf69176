/*
 * Opens each handed-off URL in WebActivity, building the intent from the URL string and the
 * persistent cookie manager.
 */
package com.m3.mya.ui.pointclub

import android.content.Context
import android.net.Uri
import com.m3.mya.ui.WebActivity
import app.ui.PersistentCookieManager

class WebActivityNavigator(
    private val context: Context,
    private val cookieManager: PersistentCookieManager
) : PointClubNavigator {

    override fun navigate(uri: Uri) = context.startActivity(
        WebActivity.createIntent(uri.toString(), cookieManager)
    )
}
