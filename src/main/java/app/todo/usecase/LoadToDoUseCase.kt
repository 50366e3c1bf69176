/*
 * Resolves a draw across the parent, child and additional layout types, then stores the missions
 * and the lottery content it returns.
 */
package app.todo.usecase

import app.model2.MyaLayoutType
import com.m3.mya.domain.model.TodoLotteryContent
import data.source.TodoLotteryRepository
import domain.usecase.UseCase2

class LoadToDoUseCase(
    private val toDoRepository: TodoLotteryRepository
) : UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) {
        // If resolveDraw throws, neither the missions nor the content is stored.
        val (missions, lotteryContent) = toDoRepository.resolveDraw(
            participant = MyaLayoutType.TODO_PARENT,
            winner = MyaLayoutType.TODO_CHILD,
            reward = MyaLayoutType.TODO_ADDITIONAL
        )
        // Missions are submitted before the content is saved.
        toDoRepository.submitEntry(missions)
        toDoRepository.saveContent(lotteryContent)
    }
}
