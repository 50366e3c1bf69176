/*
 * Resolves an event's status from the current time, its optional start and end, and a finished
 * flag, picking one of five constants that each carry a fixed integer. resolve tests the finished
 * flag first, then branches on which bounds are present and compares each with currentTime. The
 * is* properties are plain equality checks against single constants.
 */
package com.m3.mya.domain.model

import java.time.ZonedDateTime

/**
 * イベント状態
 */
public enum class EventStatus(
    public val value: Int,
) {
    /**
     * 公開済み
     */
    Opened(4),

    /**
     * 公開予定
     */
    Scheduled(3),

    /**
     * 終了済み
     */
    Completed(2),

    /**
     * 締切済み
     */
    Closed(1),

    /**
     * 未定
     */
    Undefined(0),
    /**
     * Values fall from Opened at 4 to Undefined at 0, the opposite direction from the declaration
     * ordinals.
     */
    ;

    public val isOpened: Boolean
        get() = this == Opened
    public val isScheduled: Boolean
        get() = this == Scheduled
    public val isCompleted: Boolean
        get() = this == Completed
    public val isClosed: Boolean
        get() = this == Closed
    /** Closed before it was done: its points leave the day's remaining count. */
    public val isStatusUp: Boolean
        get() = this == Closed

    public companion object {

        /**
         * スケジュール期間比較や完了状態を考慮して [EventStatus] を解決する。
         *
         * @param currentTime 基準となる現在日時
         * @param finished イベント完了ステータス
         */
        public fun resolve(
            currentTime: ZonedDateTime,
            startTime: ZonedDateTime?,
            endTime: ZonedDateTime?,
            finished: Boolean,
        ): EventStatus {
            // Finished wins over every schedule comparison below.
            if (finished) {
                // A finished event whose start equals or follows currentTime is Undefined, a null
                // or earlier start gives Completed.
                return if (startTime != null && !startTime.isBefore(currentTime)) {
                    EventStatus.Undefined
                } else {
                    EventStatus.Completed
                }
            }
            return if (startTime == null && endTime == null) {
                // 開始・終了ともに未定
                // 常にOpenedとして扱う
                EventStatus.Opened
            } else if (startTime == null && endTime != null) {
                // 開始指定無し＋終了時刻指定有り
                // 終了日付と現在日時の比較でOpened/Closedを返す
                if (endTime >= currentTime) {
                    // With only an end, the end moment itself still counts as open: end 12:00, now
                    // 12:00 gives Opened. With both bounds set, the same times give Closed.
                    EventStatus.Opened
                } else {
                    EventStatus.Closed
                }
            } else if (startTime != null && endTime == null) {
                // 開始時刻指定有 ＋ 終了指定無し
                // 開始日付と現在日時の比較でOpened/Scheduledを返す
                if (startTime <= currentTime) {
                    // With only a start, the start moment counts as open: start 10:00, now 10:00
                    // gives Opened.
                    EventStatus.Opened
                } else {
                    EventStatus.Scheduled
                }
            } else if (endTime == null || startTime == null) {
                // 開始・終了時刻のいずれかが未指定
                EventStatus.Undefined
            } else if (startTime > currentTime) {
                // 公開予定：公開日時 > 現在日時
                EventStatus.Scheduled
            } else if (endTime <= currentTime) {
                // 終了済み：締切日時 <= 現在日時
                EventStatus.Closed
            } else if (startTime <= currentTime && currentTime <= endTime) {
                // 公開中：  公開日時 <= 現在日時 <= 締切日時
                EventStatus.Opened
            } else {
                EventStatus.Undefined
            }
        }
    }
}
