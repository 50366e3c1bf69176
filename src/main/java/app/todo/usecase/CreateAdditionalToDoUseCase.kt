/*
 * Has the repository draw a detail for a parent id, using the parent and additional layout types,
 * then merges it into the current missions and submits them.
 */
package app.todo.usecase

import app.model2.MyaLayoutType
import data.source.TodoLotteryRepository
import domain.usecase.UseCase2
import kotlinx.coroutines.flow.first

class CreateAdditionalToDoUseCase(
    private val toDoRepository: TodoLotteryRepository,
    private val observeToDoMissionsUseCase: ObserveToDoMissionsUseCase
) : UseCase2<CreateAdditionalToDoUseCase.Params, Unit>() {
    override suspend fun doExecute(params: Params) {
        val detail = toDoRepository.drawWinner(
            entries = params.parentId,
            lot = MyaLayoutType.TODO_PARENT,
            item = MyaLayoutType.TODO_ADDITIONAL
        )
        // Only the first emission is read; if it yields no missions, the drawn detail is not
        // submitted.
        val missions = observeToDoMissionsUseCase.toResultFlow(Unit).first().getOrNull()
        missions?.replaceDetail(detail)?.let {
            toDoRepository.submitEntry(it)
        }
    }

    data class Params(val parentId: Int)
}
