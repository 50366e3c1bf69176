/*
 * Routes from the current Activity. applyUpdate passes an update notice to the App.
 * openMainWithNotice replaces this Activity with MainActivity, forwarding any push message from
 * the launching intent along with the notice and data URI, and fades between the two screens.
 */
package com.m3.mya.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.m3.mya.App
import com.m3.mya.domain.model.PushNotificationMessage
import com.m3.mya.domain.model.UpdateNotice
import com.m3.mya.ui.main.MainActivity

class MainNavigator(private val context: Context) {
    /**
     * The cast throws ClassCastException at construction unless context is an Activity.
     */
    private val activity: Activity = context as Activity

    fun applyUpdate(updateNotice: UpdateNotice) {
        (context.applicationContext as App).showUpdateNotice(updateNotice)
    }

    fun openMainWithNotice(
        notice: UpdateNotice?,
        data: Uri?,
    ) {
        val intent = activity.intent

        val message = intent?.getParcelableExtra<PushNotificationMessage>(
            "push_notification_message",
        )
        val nextIntent = MainActivity.newIntent(
            context = activity,
            pushNotificationMessage = message,
            updateNotice = notice,
            data = data,
        )

        activity.startActivity(nextIntent)
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
        )
        activity.finish()
    }
}
