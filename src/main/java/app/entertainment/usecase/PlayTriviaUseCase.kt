/*
 * Submits the chosen trivia answer, clears the repository session and returns the server response
 * unchanged.
 */
package app.entertainment.usecase

import com.m3.mya.domain.model.TriviaPlayResponse
import data.source.EntertainmentRepository
import domain.usecase.UseCase2

class PlayTriviaUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<PlayTriviaUseCase.Params, TriviaPlayResponse>() {
    override suspend fun doExecute(params: Params): TriviaPlayResponse {
        val response = entertainmentRepository.playTrivia(params.id, params.selectedChoiceId)
        // Runs only after playTrivia returns, so if playTrivia throws, clearSession is never
        // called.
        entertainmentRepository.clearSession()
        return response
    }

    data class Params(
        val id: String,
        val selectedChoiceId: String,
    )
}
