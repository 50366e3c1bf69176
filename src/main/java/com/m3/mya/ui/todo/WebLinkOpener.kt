/*
 * Opens a link in the in-app web activity with a bottom close button, syncing the persistent
 * cookies first and passing the same cookie manager along.
 */
package com.m3.mya.ui.todo

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.m3.mya.ui.WebActivity
import app.ui.PersistentCookieManager

internal class WebLinkOpener(
    private val context: Context,
    private val cookieManager: PersistentCookieManager
) : LinkOpener {

    override fun open(url: Uri) {
        cookieManager.syncToWebView()
        // NEW_TASK is needed because context is any Context, and starting an activity from a
        // non-Activity context without it throws.
        WebActivity.createIntent(
            url = url.toString(),
            cookieManager = cookieManager,
            bottomCloseButton = true
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .let(context::startActivity)
    }
}
