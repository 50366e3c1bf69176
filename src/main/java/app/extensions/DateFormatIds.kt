package app.extensions

import com.m3.mya.R

/** The date patterns app.ui's ZonedDateTime formatters read, from the longest to the shortest. */
object DateFormatIds {
    val full = R.string.date_format_full
    val medium = R.string.date_format_medium
    val short = R.string.date_format_short
    val compact = R.string.date_format_compact
}
