/*
 * Builds and posts a system notification for a push message. buildNotification sets the title,
 * text and tap intent, downloads optional images and picks a big picture or big text style. show
 * then posts the result under the message's categoryId, but only when notification permission is
 * granted. Image downloads are synchronous, so building blocks until they finish or fail.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.m3.mya.R
import com.m3.mya.domain.model.PushNotificationMessage
import com.squareup.picasso.Picasso

class NotificationPoster(
    private val context: Context,
    private val notificationNavigator: NotificationNavigator
) {

    private fun createContentIntent(message: PushNotificationMessage): PendingIntent {
        val intent = notificationNavigator.createIntent(message)
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent has its extras
        // replaced by the newest message. FLAG_IMMUTABLE stops receivers from changing the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun buildBigPictureStyle(message: PushNotificationMessage, largeImage: Bitmap): NotificationCompat.Style {
        val title = message.title ?: context.getString(R.string.default_title)
        val text = message.summary ?: message.body

        return NotificationCompat.BigPictureStyle()
            .bigPicture(largeImage)
            .setBigContentTitle(title)
            .setSummaryText(text)
    }

    /**
     * The text argument becomes the summary line, while summary or body becomes the expanded text.
     */
    private fun buildBigTextStyle(message: PushNotificationMessage, text: String): NotificationCompat.Style {
        val title = message.title ?: context.getString(R.string.default_title)
        val summaryText = message.summary ?: message.body

        return NotificationCompat.BigTextStyle()
            .setBigContentTitle(title)
            .setSummaryText(text)
            .bigText(summaryText)
    }

    private fun buildNotification(message: PushNotificationMessage): Notification {
        // categoryId is used both as the channel id here and as the notify id in show, so a new
        // message of the same category replaces the earlier one.
        val builder = NotificationCompat.Builder(context, message.categoryId.toString())
        val text = context.getString(R.string.notification_channel_name)
        val defaultTitle = context.getString(R.string.default_title)

        builder.setTicker(text)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setAutoCancel(true)
        builder.setContentTitle(message.title ?: defaultTitle)
        builder.setContentIntent(createContentIntent(message))
        builder.setContentText(message.summary ?: message.body)
        builder.setDefaults(-1)

        // A failed download yields null, and the notification is then posted without a large icon.
        val smallImage = message.imageUrl?.let(::downloadBitmap)
        if (smallImage != null) {
            builder.setLargeIcon(scaleLargeIcon(smallImage))
        }

        // Falls back to the big text style when there is no large image to show.
        val largeImage = message.largeImageUrl?.let(::downloadBitmap)
        if (largeImage == null || builder.setStyle(buildBigPictureStyle(message, largeImage)) == null) {
            builder.setStyle(buildBigTextStyle(message, text))
        }

        return builder.build()
    }

    /**
     * runCatching turns any load failure into null instead of throwing out of buildNotification.
     */
    private fun downloadBitmap(url: String): Bitmap? = runCatching {
        Picasso.get().load(url).get()
    }.getOrNull()

    private fun scaleLargeIcon(bitmap: Bitmap): Bitmap {
        val height = context.resources.getDimension(android.R.dimen.notification_large_icon_height)
        // This keeps the aspect ratio at the platform's icon height. For example, a height of 256
        // and a 400x200 bitmap give 400 * (256 / 200) = 512 wide.
        val width = bitmap.width * (height / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), false)
    }

    fun show(message: PushNotificationMessage) {
        val notification = buildNotification(message)
        // The notification is fully built, including image downloads, before the permission check.
        // Without the grant, nothing is posted and no error is raised.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(message.categoryId, notification)
        }
    }
}
