/*
 * Implements history navigation by building a WebActivity intent for a fixed history URL, handing
 * it the cookie manager, and starting it from the held context.
 */
package com.m3.mya.ui.main

import android.content.Context
import android.content.Intent
import app.ui.PersistentCookieManager
import com.m3.mya.ui.WebActivity

class HistoryNavigatorImpl(
    private val context: Context,
    private val cookieManager: PersistentCookieManager,
) : HistoryNavigator {

    override fun openPointHistory() {
        // NEW_TASK is needed because the held context need not be an Activity, and starting an
        // activity from a non-Activity context without it throws.
        val intent = WebActivity.createIntent("https://point.service.example/point/history", cookieManager)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openActionHistory() {
        val intent = WebActivity.createIntent("https://point.service.example/action/history", cookieManager)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
