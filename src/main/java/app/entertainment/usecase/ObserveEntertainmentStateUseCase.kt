package app.entertainment.usecase

import app.model2.TriviaContentConnection
import data.source.EntertainmentRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class ObserveEntertainmentStateUseCase(
    private val repository: EntertainmentRepository,
    private val defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, TriviaContentConnection>(defaultDispatcher) {
    /**
     * Every state the repository produces is emitted unchanged; asFlow only adapts it to a Flow.
     */
    override fun buildFlow(params: Unit): Flow<TriviaContentConnection> =
        repository.observeEntertainmentState().asFlow()
}
