/*
 * Picks today's roulette from the entertainment schedule stream. After filterSucceed, each
 * roulette list is narrowed to entries whose time range contains the current Asia/Tokyo time, and
 * the highest status among them wins.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import com.m3.mya.domain.model.Entertainment
import domain.usecase.FlowUseCase
import domain.usecase.toResultFlowNoArgs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.ZoneId
import java.time.ZonedDateTime

class ObserveRouletteOfTodayUseCase(
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Entertainment<Entertainment.Content.Roulette>?>(defaultDispatcher) {

    /**
     * The current time is read only when the schedule flow emits, so the result does not change on
     * its own as time passes. The result is null when no range contains now, and ties keep the
     * first entry in list order.
     */
    override fun buildFlow(params: Unit): Flow<Entertainment<Entertainment.Content.Roulette>?> =
        observeEntertainmentSchedules.toResultFlowNoArgs().filterSucceed().map { it.roulette.findTodayRoulette() }

    // Among roulettes whose time range contains the current Tokyo time, the one with the highest status.
    private fun List<Entertainment<Entertainment.Content.Roulette>>.findTodayRoulette():
        Entertainment<Entertainment.Content.Roulette>? =
            ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).let { current ->
                filter { it.timeRange.contains(current) }.maxByOrNull { it.status.value }
            }
}
