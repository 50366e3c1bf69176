/*
 * Combines the home data's requested time with its daily activity point contents, and re-emits
 * those contents each time one of their start or end times passes. Each new contents list from the
 * repository restarts a timer in scheduleUpdateState. The timer's updated list goes into the
 * contents state flow, which is merged back with the repository stream. Only the latest timer is
 * kept, and each timer schedules the next one with its own updated list.
 */
package app.activitypoint

import app.ui.DateTimeUtils
import com.m3.mya.domain.model.ActivityPointContent
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import java.time.Clock
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ObserveDailyContentsUseCase(
    private val homeRepository: HomeRepository,
    private val clock: Clock,
    private val defaultDispatcher: CoroutineDispatcher,
) :
    FlowUseCase<Unit, Pair<ZonedDateTime, List<ActivityPointContent>>>(
        defaultDispatcher
    ) {

    /**
     * Holds the pending timer so that a new list, or a timer that has fired, can cancel it before
     * the next one is launched.
     */
    private var job: Job? = null
    /**
     * SupervisorJob keeps a failed timer coroutine from cancelling this scope, so later timers can
     * still launch; the scope does not depend on whoever collects the returned flow.
     */
    private val scope = CoroutineScope(defaultDispatcher + SupervisorJob())

    /**
     * Starts as null and is dropped by filterNotNull, so only repository lists reach the merge
     * until the first timer fires.
     */
    private val contents = MutableStateFlow<List<ActivityPointContent>?>(null)

    override fun buildFlow(params: Unit): Flow<Pair<ZonedDateTime, List<ActivityPointContent>>> {
        val dailyActivityContentsFlow = merge(
            contents.filterNotNull(),
            homeRepository.observeHome().filterNotNull().map { it.dailyActivityPointContents }
                .distinctUntilChanged()
                .onEach { contents -> scheduleUpdateState(contents) }
        )

        // observeHome is collected a second time here; combine emits only once both this stream
        // and the contents stream have produced a value.
        val zonedDateTime = homeRepository.observeHome().filterNotNull().map { it.requestedTime }
            .distinctUntilChanged()

        return combine(zonedDateTime, dailyActivityContentsFlow) { zonedDateTime, dailyStatusContents ->
            zonedDateTime to dailyStatusContents
        }.distinctUntilChanged()
    }

    // Waits until the next upcoming start or end time, then re-emits the contents with refreshed status.
    private fun scheduleUpdateState(contents: List<ActivityPointContent>) {
        // Cancelling first leaves at most one pending timer, so a fresh repository list replaces a
        // timer built from older contents.
        job?.cancel()
        job = scope.launch {
            // Takes the earliest future time (each item's start or end). If none lies ahead, no
            // timer is set.
            val nextEvent = contents
                .flatMap { listOf(it.startTime, it.endTime) }
                .filterNotNull()
                .filter { it > clock.instant().atZone(DateTimeUtils.tokyoZone) }
                .minOrNull() ?: return@launch
            val delayMillis =
                ChronoUnit.MILLIS.between(
                    clock.instant().atZone(DateTimeUtils.tokyoZone),
                    nextEvent
                )
            // delay returns at once for zero or negative values, for example when the clock passed
            // nextEvent between the two reads.
            delay(delayMillis)
            val now = clock.instant().atZone(DateTimeUtils.tokyoZone)
            val updated = contents.map { content ->
                content.updateStatus(now)
            }
            this@ObserveDailyContentsUseCase.contents.value = updated
            // Rescheduling with the updated list chains the timers, so the next one waits for the
            // first event after now.
            scheduleUpdateState(updated)
        }
    }
}
