/*
 * Produces a stream of entertainment schedules whose event statuses are recomputed when the
 * repository emits and again when a timer fires at the next start or end time. Repository updates
 * go through setEntertainmentStatus and then arm a timer. Timer results are pushed into
 * statusFlow, merged with the repository updates, and combined with home info. The context field
 * is shared state between these steps, since each new timer cancels the one before it.
 */
package app.entertainment.usecase

import com.m3.mya.domain.model.BonusConditionExtra
import com.m3.mya.domain.model.EntertainmentInfo
import com.m3.mya.domain.model.EntertainmentSchedules
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.HomeInfo
import data.source.EntertainmentRepository
import data.source.HomeRepository
import domain.timer.NotifyAtTime
import domain.usecase.FlowUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ObserveEntertainmentSchedulesUseCase(
	private val entertainmentRepository: EntertainmentRepository,
	private val homeRepository: HomeRepository,
	private val setEntertainmentStatus: SetEntertainmentStatusUseCase,
	private val notifyAtTime: NotifyAtTime,
	private val defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, EntertainmentSchedules>(defaultDispatcher) {
	/**
	 * Holds the job of the pending timer, which is cancelled and replaced each time a timer is
	 * armed.
	 */
	private var context: CoroutineContext? = null
	private val statusFlow = MutableSharedFlow<EntertainmentInfo>()

	// Emits null first so that combine does not wait for the home info
	private fun observeHomeInfo() = flow<HomeInfo?> {
		emit(null)
		emitAll(homeRepository.observeHome())
	}

	// Schedules a status refresh at the earliest upcoming start or end time
	private fun setStatusChangeTimer(info: EntertainmentInfo) {
		context?.cancel()

		val nextTriviaStatus =
			info.schedules.trivia.filter { it.status == EventStatus.Scheduled }.minOfOrNull { it.startTime }
		val nextOpenedStatus =
			(info.schedules.trivia + info.schedules.roulette).filter { it.status == EventStatus.Opened }
				.minOfOrNull { it.endTime }

		// Takes the earlier of the next trivia start and the next opened end time, so a start at
		// 10:00 and an end at 09:30 gives 09:30. With neither, it returns without a timer, and the
		// old one is already cancelled.
		val time = listOfNotNull(nextTriviaStatus, nextOpenedStatus).minOrNull() ?: return
		val job = defaultDispatcher + Job()
		context = job
		notifyAtTime.notifyAt(job, time) {
			val updatedInfo = setEntertainmentStatus(info)
			CoroutineScope(defaultDispatcher).launch { statusFlow.emit(updatedInfo) }
			context?.cancel()
			// Re-arms from the updated info so statuses keep advancing after each fired time.
			setStatusChangeTimer(updatedInfo)
		}
	}

	override fun buildFlow(params: Unit) = merge(
		statusFlow,
		entertainmentRepository.observeEntertainment().map { setEntertainmentStatus(it) }.onEach { setStatusChangeTimer(it) }
	).buffer().combine(observeHomeInfo()) { info, homeInfo ->
		if (homeInfo == null || !info.requestedTime.isBefore(homeInfo.requestedTime)) {
			info
		} else {
			setEntertainmentStatus(
				info.copy(bonusContentExtra = BonusConditionExtra(homeInfo.dailyActivityPointContents.map { it.status })
			))
		}
	}.map { it.schedules }
}
