/*
 * Extension helpers for ZonedDateTime: moving to the last instant of the same day, formatting with
 * patterns read from string resources, and comparing calendar dates.
 */
package app.ui

import android.content.Context
import app.extensions.DateFormatIds
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Sets the time to 23:59:59.999999999, keeping date and zone.
 */
fun ZonedDateTime.toEndOfDay(): ZonedDateTime {
    return with(LocalTime.MAX)
}

fun ZonedDateTime.formatFull(context: Context): String {
    // The pattern is looked up and compiled on each call, in the default locale; an invalid
    // pattern throws IllegalArgumentException.
    return format(DateTimeFormatter.ofPattern(context.getString(DateFormatIds.full)))
}

fun ZonedDateTime.formatMedium(context: Context): String {
    return format(DateTimeFormatter.ofPattern(context.getString(DateFormatIds.medium)))
}

fun ZonedDateTime.formatShort(context: Context): String {
    return format(DateTimeFormatter.ofPattern(context.getString(DateFormatIds.short)))
}

fun ZonedDateTime.formatCompact(context: Context): String {
    return format(DateTimeFormatter.ofPattern(context.getString(DateFormatIds.compact)))
}

/**
 * Compares only the local dates, each in its own zone, so 23:00 in one zone and 01:00 the next day
 * in another differ even when the instants are close.
 */
fun ZonedDateTime.isSameZone(other: ZonedDateTime): Boolean {
    return toLocalDate() == other.toLocalDate()
}
