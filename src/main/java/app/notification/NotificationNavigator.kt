/*
 * Turns a push message into the intent a notification opens.
 */
package app.notification

import android.content.Intent
import com.m3.mya.domain.model.PushNotificationMessage

interface NotificationNavigator {
    fun createIntent(message: PushNotificationMessage): Intent
}
