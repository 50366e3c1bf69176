/*
 * Derives the next trivia entry from the entertainment schedule stream, in the same way as the
 * roulette variant but reading each schedule's trivia list.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveNextTriviaUseCase(
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Entertainment<Entertainment.Content.Trivia>?>(defaultDispatcher) {

    /**
     * The schedules use case is called through toResultFlow with an explicit Unit. After
     * filterSucceed, each trivia list is reduced: ties keep the first in list order, and null is
     * emitted when none qualify.
     */
    override fun buildFlow(params: Unit): Flow<Entertainment<Entertainment.Content.Trivia>?> =
        observeEntertainmentSchedules.toResultFlow(Unit).filterSucceed().map { it.trivia.pickNextTrivia() }

    // Among trivia that are at least scheduled, the one with the highest status.
    private fun List<Entertainment<Entertainment.Content.Trivia>>.pickNextTrivia():
        Entertainment<Entertainment.Content.Trivia>? =
            filter { it.status.value >= EventStatus.Scheduled.value }.maxByOrNull { it.status.value }
}
