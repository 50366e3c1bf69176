/*
 * Data binding helpers that write ZonedDateTime values into TextViews. Most patterns are read from
 * string resources on every call, while time ranges use one fixed pattern built once. A null value
 * sets the text to null.
 */
package app.binding

import android.widget.TextView
import app.ui2.StringRes
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * 日時系のBindings
 * 必要に応じて分割
 **/
object DateTimeBindings {

    /**
     * The hour is not zero-padded, so it reads 9:05 or 21:30.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")

    @JvmStatic
    fun setTime(view: TextView, time: ZonedDateTime?) {
        view.text = time?.format(DateTimeFormatter.ofPattern(view.context.getString(StringRes.timeFormat)))
    }

    @JvmStatic
    fun setTimeRange(view: TextView, range: ClosedRange<ZonedDateTime>?) {
        view.text = range?.let {
            // The start and end fill the two arguments of timeRangeFormat in that order, for
            // example 9:00 and 10:30.
            view.context.getString(StringRes.timeRangeFormat, it.start.format(timeFormatter), it.endInclusive.format(timeFormatter))
        }
    }

    @JvmStatic
    fun setDateTime(view: TextView, time: ZonedDateTime?) {
        view.text = time?.format(DateTimeFormatter.ofPattern(view.context.getString(StringRes.dateTimeFormat)))
    }

    @JvmStatic
    fun setDate(view: TextView, time: ZonedDateTime?) {
        view.text = time?.format(DateTimeFormatter.ofPattern(view.context.getString(StringRes.dateFormat)))
    }

    @JvmStatic
    fun setFormattedDate(view: TextView, time: ZonedDateTime?) {
        // Unlike the other setters, this builds the formatter even when time is null, so a bad
        // pattern resource throws either way.
        val formattedDate = view.context.getString(StringRes.formattedDate)
        val formatter = DateTimeFormatter.ofPattern(formattedDate)
        view.text = time?.format(formatter)
    }
}
