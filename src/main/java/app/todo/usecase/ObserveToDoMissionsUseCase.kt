/*
 * Maps each entries emission from the repository into missions whose details are sorted newest
 * generation first.
 */
package app.todo.usecase

import app.model2.ToDoDetail
import app.model2.ToDoMissions
import data.source.TodoLotteryRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveToDoMissionsUseCase(
    private val toDoRepository: TodoLotteryRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ToDoMissions?>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<ToDoMissions?> =
        toDoRepository.observeEntries().map {
            val details = it?.details?.sortedWith(ToDoMissionComparator())
            // If either the entries or their details are null, null is emitted.
            if (it != null && details != null) it.copy(details = details) else null
        }

    class ToDoMissionComparator : Comparator<ToDoDetail> {
        override fun compare(a: ToDoDetail, b: ToDoDetail): Int {
            // Arguments are swapped for descending order, so generations 1, 3, 2 sort as 3, 2, 1;
            // sortedWith is stable, so equal generations keep their order.
            return compareValues(b.generation, a.generation)
        }
    }
}
