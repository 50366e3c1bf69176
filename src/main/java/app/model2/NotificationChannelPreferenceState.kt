package app.model2

/**
 * 通知チャンネルの設定状態
 */
data class NotificationChannelPreferenceState(
    val id: String,
    val enabled: Boolean,
)
