/*
 * Emits the trivia entries that start on the current Tokyo calendar day, once for every schedule
 * emission that passes filterSucceed. An emission with no such entries still produces an empty
 * list rather than being skipped.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import app.ui.DateTimeUtils
import com.m3.mya.domain.model.Entertainment
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * その日のトリビアを配信するユースケース
 */
class ObserveTriviaOfTodayUseCase(
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<Entertainment<Entertainment.Content.Trivia>>>(
        defaultDispatcher = defaultDispatcher,
    ) {
    override fun buildFlow(params: Unit): Flow<List<Entertainment<Entertainment.Content.Trivia>>> =
        observeEntertainmentSchedules
            .toResultFlow(Unit)
            .filterSucceed()
            .mapNotNull { it.trivia.filterTodayTrivia() }

    private fun List<Entertainment<Entertainment.Content.Trivia>>.filterTodayTrivia(): List<Entertainment<Entertainment.Content.Trivia>> {
        // Builds a closed range from 00:00:00 today in Tokyo to 23:59:59 of the same day. The end
        // is the start of tomorrow minus one second, so both ends are inclusive, and a trivia
        // starting at 00:00:00 tomorrow falls outside.
        val today =
            DateTimeUtils.today().atStartOfDay(
                DateTimeUtils.tokyoZone,
            )..DateTimeUtils.today().plusDays(1).atStartOfDay(
                DateTimeUtils.tokyoZone,
            ).minusSeconds(1)

        // Uses ClosedRange.contains, which compares each startTime against both ends.
        return this.filter { trivia ->
            today.contains(trivia.startTime)
        }
    }
}
