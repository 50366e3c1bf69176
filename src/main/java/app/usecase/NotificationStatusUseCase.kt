/*
 * Reports whether the app may show notifications: Disabled when they are off app-wide, otherwise
 * Enabled with a per-channel map, which is filled only on API 26 and up where channels exist.
 */
package app.usecase

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.model2.ChannelPreferenceState
import app.model2.NotificationChannelPreferenceState
import domain.usecase.UseCase2

class NotificationStatusUseCase(
    private val context: Context
) : UseCase2<Unit, ChannelPreferenceState>() {

    override suspend fun doExecute(params: Unit): ChannelPreferenceState {
        val manager = NotificationManagerCompat.from(context)
        return when {
            // System-level notifications are globally disabled
            !manager.areNotificationsEnabled() -> ChannelPreferenceState.Disabled
            // Notifications globally enabled; inspect per-channel
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Keys each channel by its id; a channel counts as enabled unless its importance
                // is IMPORTANCE_NONE, the blocked level.
                val channels = manager.notificationChannels.associate { channel ->
                    channel.id to NotificationChannelPreferenceState(
                        channel.id,
                        channel.importance != NotificationManager.IMPORTANCE_NONE
                    )
                }
                // If ids ever repeated, associate would keep only the last channel's entry.
                ChannelPreferenceState.Enabled(channels)
            }
            // Notifications globally enabled; no channels below API level 26
            else -> {
                ChannelPreferenceState.Enabled(emptyMap())
            }
        }
    }
}
