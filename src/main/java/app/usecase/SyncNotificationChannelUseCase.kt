package app.usecase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import data.source.RecordStore
import domain.usecase.UseCase2

/**
 * UseCase that synchronizes a list of notification categories with existing Android
 * notification channels. Categories not yet represented are created as new channels,
 * and any channels no longer matching a category are removed.
 *
 * @property notificationRepository access the list of available notification categories
 */
class SyncNotificationChannelUseCase(
    private val notificationRepository: RecordStore,
    private val context: Context

) : UseCase2<Unit, Unit>() {

    override suspend fun doExecute(params: Unit) {
        // Notification channels exist only from API 26, so nothing is synced below that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val availableCategories = notificationRepository.getAll()
        // The repository read has already happened. With no manager, the method returns without
        // touching channels.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return

        val channels = manager.notificationChannels.map { it.id }
        // Maps each id to itself. Whatever remains after the loop is a channel with no matching
        // category.
        val channelIds = channels.associateBy { it }.toMutableMap()

        availableCategories.forEach { category ->
            val id = category.id
            // An existing channel is left as is, so a changed title or description is not applied
            // to it.
            if (!channelIds.containsKey(id)) {
                val name = category.title
                val description = category.description
                val channel = NotificationChannel(
                    id,
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    this.description = description
                }
                manager.createNotificationChannel(channel)
            } else {
                // Removing the id marks the channel as matched, which keeps it from deletion.
                channelIds.remove(id)
            }
        }
        // Every unmatched channel is deleted, including channels not created by this class.
        channelIds.values.forEach { staleChannelId ->
            manager.deleteNotificationChannel(staleChannelId)
        }
    }
}
