/*
 * toUri and toYearMonth stringify any receiver, so null becomes "null"; parseZoned reads an ISO
 * zoned timestamp and re-expresses that instant in the given zone.
 */
package app.util

import android.net.Uri
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun Any?.toUri(): Uri = Uri.parse(this.toString())

fun Any?.toYearMonth(): YearMonth = YearMonth.parse(
    this.toString(),
    DateTimeFormatter.ofPattern("yyyy-MM")
)

fun String.parseZoned(zonedId: String = "Asia/Tokyo"): ZonedDateTime =
    ZonedDateTime.parse(this).withZoneSameInstant(ZoneId.of(zonedId))
