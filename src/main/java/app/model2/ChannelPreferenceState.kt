package app.model2

/**
 * プッシュ通知チャネル種別の設定状況を表す状態。
 * 本状態は App による設定変更状況ごとに変化するものであり、 Push プロバイダーが知り得る状態ではないことに注意。
 */
sealed class ChannelPreferenceState {
    /** プッシュ通知を利用しない場合の状態 */
    object Disabled : ChannelPreferenceState()

    /** プッシュ通知チャネルの状態が以下の通り判明している場合の状態 */
    data class Enabled(
        /**
         * チャネル種別と受信の許可状態の対応。
         * - キーはチャネルID
         * - [NotificationChannelPreferenceState.enabled]が false の場合、通知チャネルは OFF の状態
         */
        val channelPreferenceMap: Map<String, NotificationChannelPreferenceState>
    ) : ChannelPreferenceState()
}
