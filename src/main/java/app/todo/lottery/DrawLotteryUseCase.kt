package app.todo.lottery

import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData
import data.source.TodoLotteryUserDataSource
import domain.usecase.UseCase2

class DrawLotteryUseCase(
    private val todoLotteryRepository: TodoLotteryUserDataSource
): UseCase2<TodoLotteryContent, TodoLotteryUserData?>() {

    /**
     * Returns null without touching the data source when canDrawLottery is false.
     */
    override suspend fun doExecute(param: TodoLotteryContent): TodoLotteryUserData? {
        return if (param.canDrawLottery) {
            todoLotteryRepository.loadUserData(param)
        } else {
            null
        }
    }
}
