/*
 * Builds the intent that opens LaunchActivity when a push notification is tapped.
 */
package app.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.m3.mya.domain.model.PushNotificationMessage
import com.m3.mya.ui.LaunchActivity

class LaunchNotificationNavigator(private val context: Context): NotificationNavigator {

    /**
     * A null url leaves the data unset, and the whole message travels as an extra under
     * "push_notification_message".
     */
    override fun createIntent(message: PushNotificationMessage): Intent {
        return Intent()
            .setData(message.url?.let(Uri::parse))
            .setComponent(ComponentName(context, LaunchActivity::class.java))
            .putExtra("push_notification_message", message)
    }
}
