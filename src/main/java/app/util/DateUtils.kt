package app.util

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateUtils {
    fun nowUtc(): DateTime = DateTime(ZonedDateTime.now(ZoneOffset.UTC))

    /** A point in time that formats itself with a pattern, e.g. "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". */
    class DateTime(private val time: ZonedDateTime) {
        fun format(pattern: String): String = DateTimeFormatter.ofPattern(pattern, Locale.US).format(time)
    }
}
