/*
 * Exposes the home data's to-do lottery as a flow that emits only when the value changes.
 */
package quest

import com.m3.mya.domain.model.TodoLotteryContent
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The to-do lottery of the home info; null while there is none. */
class ObserveTodoLotteryContentUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, TodoLotteryContent?>(defaultDispatcher) {
    /**
     * distinctUntilChanged also collapses repeated nulls, so collectors see each appearance or
     * removal of the lottery once.
     */
    override fun buildFlow(p: Unit): Flow<TodoLotteryContent?> =
        homeRepository.observeHome().map { it.todoLotteryContent }.distinctUntilChanged()
}
