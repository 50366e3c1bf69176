/*
 * Turns the entertainment schedule stream into today's roulette status. Each schedule emission
 * that passes filterSucceed is reduced to one EventStatus from its roulette entries, and the
 * FlowUseCase base runs this on the given dispatcher.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import domain.usecase.FlowUseCase
import domain.usecase.toResultFlowNoArgs
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveRouletteStatusUseCase(
    private val observeEntertainmentInfo: ObserveEntertainmentSchedulesUseCase,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, EventStatus>(defaultDispatcher = defaultDispatcher) {
    override fun buildFlow(params: Unit): Flow<EventStatus> {
        return observeEntertainmentInfo
            .toResultFlowNoArgs()
            .filterSucceed()
            .map { info -> info.roulette.currentStatus() }
    }

    /**
     * Keeps entries whose start date equals the device-default LocalDate.now() and picks the one
     * with the largest status.value, with the first one winning a tie. Falls back to Undefined
     * when nothing starts today.
     */
    private fun List<Entertainment<Entertainment.Content>>.currentStatus(): EventStatus =
        this
            .filter { it.startTime.toLocalDate() == LocalDate.now() }
            .maxByOrNull { it.status.value }
            ?.status
            ?: EventStatus.Undefined
}
