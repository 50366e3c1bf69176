/*
 * Exposes the repository's entertainment state stream as a parameterless flow use case: the
 * dispatcher goes to the FlowUseCase base, and buildFlow delegates straight to the repository's
 * observation method with no mapping.
 */
package app.entertainment.usecase

import app.model2.TriviaContentConnection
import data.source.EntertainmentRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveEntertainmentStateUseCase(
    private val repository: EntertainmentRepository,
    private val defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, TriviaContentConnection>(defaultDispatcher) {
    /**
     * Every state the repository produces is emitted unchanged.
     */
    override fun buildFlow(params: Unit): Flow<TriviaContentConnection> =
        repository.observeEntertainmentState()
}
