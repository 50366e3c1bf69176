/*
 * Derives the next roulette from the entertainment schedule stream. Only results that pass
 * filterSucceed continue, and each schedule's roulette list is reduced to one entry or null.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import domain.usecase.FlowUseCase
import domain.usecase.toResultFlowNoArgs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveNextRouletteUseCase(
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Entertainment<Entertainment.Content.Roulette>?>(defaultDispatcher) {

    /**
     * Recomputed on each schedule emission. Among roulettes tied on status, maxByOrNull keeps the
     * earliest in list order. An empty list, or one with every status below Scheduled, yields
     * null.
     */
    override fun buildFlow(params: Unit): Flow<Entertainment<Entertainment.Content.Roulette>?> =
        observeEntertainmentSchedules.toResultFlowNoArgs().filterSucceed().map { it.roulette.pickNextRoulette() }

    // Among roulettes that are at least scheduled, the one with the highest status.
    private fun List<Entertainment<Entertainment.Content.Roulette>>.pickNextRoulette():
        Entertainment<Entertainment.Content.Roulette>? =
            filter { it.status.value >= EventStatus.Scheduled.value }.maxByOrNull { it.status.value }
}
