/*
 * Emits the next mission detail only when every current detail is completed and a next one exists,
 * and null otherwise.
 */
package app.todo.usecase

import app.extensions.filterSucceed
import app.model2.ToDoDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import domain.usecase.FlowUseCase

class ObserveNextToDoUseCase(
    private val observeToDoMissionsUseCase: ObserveToDoMissionsUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ToDoDetail?>(defaultDispatcher) {

    /**
     * Null missions also map to null.
     */
    override fun buildFlow(params: Unit): Flow<ToDoDetail?> =
        observeToDoMissionsUseCase.toResultFlow(params).filterSucceed().map { missions ->
            missions?.nextDetail?.takeIf {
                // Both flags must hold, so an existing next detail is still hidden while any
                // current detail is incomplete.
                missions.isAllDetailsCompleted && missions.hasNextDetail
            }
        }
}
