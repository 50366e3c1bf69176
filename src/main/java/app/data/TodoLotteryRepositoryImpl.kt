/*
 * Draws a to-do lottery by sending a mutation with the content's id and mapping the returned user
 * data fragment into the domain model. A null at any step of the response chain becomes an
 * ApiException.
 */
package app.data

import app.api2.ClientManager
import app.api2.DrawTodoLotteryMutation
import app.error.ApiErrorType
import app.error.ApiException
import app.mapper.UserDataMapper
import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData
import data.source.TodoLotteryUserDataSource

internal class TodoLotteryRepositoryImpl(
  private val clientManager: ClientManager,
) : TodoLotteryUserDataSource {

    override suspend fun loadUserData(content: TodoLotteryContent): TodoLotteryUserData {
        val mutation = DrawTodoLotteryMutation(id = content.id)
        val data = clientManager.mutate(mutation)
        return data.drawTodoLottery?.todoLotteryUserData
            ?.todoLotteryUserDataFragment
            ?.let(UserDataMapper::toUserData)
            ?: throw ApiException(ApiErrorType.API)
    }
}
