package util

import android.content.Context
import app.ui.DateTimeUtils
import com.m3.mya.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** "Updated at" line of the home header for the time the home info was fetched, in Tokyo time. */
fun formatUpdatedTime(time: ZonedDateTime, context: Context): String =
    context.getString(
        R.string.home_last_updated,
        time.withZoneSameInstant(DateTimeUtils.tokyoZone).format(DateTimeFormatter.ofPattern("M/d HH:mm"))
    )

/** Runs [onDayChanged] at every Tokyo midnight until the returned job is cancelled. */
fun CoroutineScope.launchOnDayChanged(onDayChanged: suspend () -> Unit): Job = launch {
    while (true) {
        val now = DateTimeUtils.now()
        delay(ChronoUnit.MILLIS.between(now, now.toLocalDate().plusDays(1).atStartOfDay(DateTimeUtils.tokyoZone)))
        onDayChanged()
    }
}
