/*
 * Combines the latest schedule and daily activity point results into a roulette bonus
 * notification. Both sources pass filterSucceed, and mapNotNull drops schedules with no roulette.
 * Nothing is emitted until both sides have produced a value; after that, any emission from either
 * side recomputes the result.
 */
package app.entertainment.usecase

import app.activitypoint.ObserveDailyActivityPointUseCase
import app.extensions.filterSucceed
import domain.usecase.FlowUseCase
import domain.usecase.toResultFlowNoArgs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull

class ObserveRouletteBonusUpNotificationUseCase(
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
    private val observeDailyActivityPointUseCase: ObserveDailyActivityPointUseCase,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, RouletteResult?>(defaultDispatcher) {

    // Emits a result only while the first roulette has a bonus multiplier above 1.
    override fun buildFlow(params: Unit): Flow<RouletteResult?> =
        combine(
            observeEntertainmentSchedules.toResultFlowNoArgs().filterSucceed().mapNotNull { it.roulette.firstOrNull() },
            observeDailyActivityPointUseCase.toResultFlowNoArgs().filterSucceed(),
        ) { entertainment, points ->
            if (entertainment.content.multiple > 1) {
                // isRemainingMatch is the negation of the points' isRemainingMismatch flag, while
                // multiple and link come from the first roulette's content.
                RouletteResult(
                    multiple = entertainment.content.multiple,
                    isRemainingMatch = points.isRemainingMismatch.not(),
                    linkUrl = entertainment.content.multipleLandingPageLink,
                )
            } else {
                // A multiplier of 1 or less emits null rather than skipping the value, so
                // collectors see any earlier bonus cleared.
                null
            }
        }
}
