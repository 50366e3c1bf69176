/*
 * Passes the repository's lottery content flow through unchanged, and its values may be null; the
 * dispatcher is handed to the base class.
 */
package app.todo.usecase

import com.m3.mya.domain.model.TodoLotteryContent
import data.source.TodoLotteryRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveToDoLotteryUseCase(
    private val toDoRepository: TodoLotteryRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, TodoLotteryContent?>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<TodoLotteryContent?> = toDoRepository.observeContent()
}
