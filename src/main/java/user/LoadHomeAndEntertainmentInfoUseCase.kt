/*
 * Refreshes home data and clears the entertainment session concurrently, and completes only after
 * both finish.
 */
package user

import data.source.EntertainmentRepository
import data.source.HomeRepository
import domain.usecase.UseCase2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadHomeAndEntertainmentInfoUseCase(
    private val homeRepository: HomeRepository,
    private val entertainmentRepository: EntertainmentRepository
) : UseCase2<Unit, Unit>() {

    override suspend fun doExecute(parameter: Unit) = coroutineScope {
        val job1 = async { homeRepository.refresh() }
        val job2 = async { entertainmentRepository.clearSession() }

        // Both jobs start before either await, and a failure in one cancels the other through
        // coroutineScope.
        job1.await()
        job2.await()
    }
}
