/*
 * Looks up a URI in the repository by the given token and returns it in a Response.
 */
package app.todo.usecase

import android.net.Uri
import data.source.TodoLotteryRepository
import domain.usecase.UseCase2

class CompleteToDoUseCase(private val toDoRepository: TodoLotteryRepository) :
    UseCase2<CompleteToDoUseCase.Params, CompleteToDoUseCase.Response>() {
    override suspend fun doExecute(params: Params): Response {
        val toDoUrl = toDoRepository.getImageUri(params.token)
        return Response(toDoUrl = toDoUrl)
    }

    data class Params(val token: String)

    /**
     * Null when the repository returns no URI for the token.
     */
    data class Response(val toDoUrl: Uri?)
}
