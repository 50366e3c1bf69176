/*
 * One generation of to-do contents with its validity window, total points and optional text
 * overrides; isAllCompleted is false when contents is empty, since all() alone would return true.
 */
package app.model2

import com.m3.mya.domain.model.ActivityPoint
import java.time.ZonedDateTime

/** サービス太郎のやることリストから取得したコンテンツの詳細情報 */
data class ToDoDetail(
    /** 世代。0以上の値を持つ */
    val generation: Int,
    /** すべてのコンテンツをOKした場合に獲得できるポイント */
    val maxActionPoint: ActivityPoint,
    /** コンテンツ */
    val contents: List<ToDoContent>,
    /** 有効期間開始日時 */
    val startTime: ZonedDateTime,
    /** 有効期間終了日時 */
    val endTime: ZonedDateTime,
    /** ユーザーへの呼びかけ文字列 (コンテンツが全て終わっている場合にのみガジェットに表示される) */
    val appealText: String?,
    /** 「全ミッションへのリンクボタンの文言」の上書き  (null の場合はデフォルトの文言を使用) */
    val enabledButtonText: String?,
    /** 「全ミッション完了済み」の文言の上書き (null の場合はデフォルトの文言を使用) */
    val disabledButtonText: String?,
) {
    /**
     * Runs on every construction, copy() included, so a negative generation throws
     * IllegalArgumentException.
     */
    init {
        // Zero is allowed and marks the first generation.
        require(generation >= 0) { "The generation must be greater than or equal to zero" }
    }

    /** contentsに含まれるすべてのToDoContentのcompletedがtrueになっていればtrue */
    val isAllCompleted: Boolean
        get() = contents.isNotEmpty() && contents.all { it.isCompleted }

    /** 初世代かどうか */
    val isFirstGeneration: Boolean get() = generation == 0
}
