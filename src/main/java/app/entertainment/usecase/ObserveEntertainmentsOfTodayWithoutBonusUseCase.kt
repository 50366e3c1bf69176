/*
 * Emits today's trivia events from the schedule stream and drops failed results. The date is read
 * again on each emission, so a schedule emitted after midnight is filtered against the new day.
 */
package app.entertainment.usecase

import app.extensions.filterSucceed
import app.ui.DateTimeUtils
import com.m3.mya.domain.model.Entertainment
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map

class ObserveEntertainmentsOfTodayWithoutBonusUseCase(
	private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
	defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<Entertainment<out Entertainment.Content>>>(defaultDispatcher) {
	override fun buildFlow(params: Unit) =
		observeEntertainmentSchedules.toResultFlow(Unit).filterSucceed()
			.map { entertainments ->
				val today = DateTimeUtils.today()
				// Only trivia is kept, and other schedule kinds are left out.
				entertainments.trivia.filter { it.startTime.toLocalDate() == today }
					.toList()
			}
}
