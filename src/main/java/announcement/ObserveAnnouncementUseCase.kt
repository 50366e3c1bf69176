/*
 * Turns the repository's stream of home info into a stream of just its announcement text.
 */
package announcement

import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The home notice; empty while the home info has none. */
class ObserveAnnouncementUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, String>(defaultDispatcher) {
    /**
     * A missing announcement becomes an empty string, and distinctUntilChanged drops home updates
     * that leave the text the same.
     */
    override fun buildFlow(p: Unit): Flow<String> =
        homeRepository.observeHome().map { it.announcement.orEmpty() }.distinctUntilChanged()
}
