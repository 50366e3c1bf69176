/*
 * Reduces each schedule emission that passes filterSucceed to a single EventStatus for today's
 * trivia, computed on the FlowUseCase dispatcher.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import app.ui.DateTimeUtils
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import domain.usecase.FlowUseCase
import domain.usecase.toResultFlowNoArgs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 当日のトリビアイベントのステータスを監視するユースケース
 */
class ObserveTriviaStatusUseCase(
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, EventStatus>(
        defaultDispatcher = defaultDispatcher,
    ) {
    override fun buildFlow(params: Unit): Flow<EventStatus> =
        observeEntertainmentSchedules
            .toResultFlowNoArgs()
            .filterSucceed()
            .map { info -> info.trivia.currentStatus() }

    /**
     * Compares start dates with DateTimeUtils.today() rather than the device date and takes the
     * highest status.value; for example, entries with values 1 and 2 give the status whose value
     * is 2. Reports Closed, not Undefined, when no trivia starts today.
     */
    private fun List<Entertainment<Entertainment.Content>>.currentStatus(): EventStatus =
        this
            .filter { it.startTime.toLocalDate() == DateTimeUtils.today() }
            .maxByOrNull { it.status.value }
            ?.status
            ?: EventStatus.Closed
}
