/*
 * Supplies the current date and time in the Asia/Tokyo zone, whatever the device's zone is, and
 * formats an optional start and end pair into localized text.
 */
package app.ui

import android.content.Context

import app.R

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

object DateTimeUtils {
    /** Callers also reach this object as DateTimeUtils.shared. */
    val shared: DateTimeUtils get() = this

    val tokyoZone: ZoneId by lazy {
        ZoneId.of("Asia/Tokyo")
    }

    /**
     * Because this uses the Tokyo zone, near midnight it can return a different date than the
     * device's local calendar.
     */
    fun today(): LocalDate =
        LocalDate.now(tokyoZone)

    fun now(): ZonedDateTime =
        ZonedDateTime.now(tokyoZone)

    fun startOfToday(): ZonedDateTime =
        today().atStartOfDay(tokyoZone)

    /**
     * Chooses the string resource by which ends are present and returns null when both are null.
     */
    fun formatDateRange(
        context: Context,
        startAt: ZonedDateTime?,
        endAt: ZonedDateTime?
    ): String? = when {
        startAt != null && endAt != null -> context.getString(
            R.string.date_range,
            startAt.formatCompact(context),
            endAt.formatCompact(context)
        )

        startAt != null && endAt == null -> context.getString(
            R.string.date_range_start_only,
            startAt.formatCompact(context)
        )

        startAt == null && endAt != null -> context.getString(
            R.string.date_range_end_only,
            endAt.formatCompact(context)
        )

        else -> null
    }

}
