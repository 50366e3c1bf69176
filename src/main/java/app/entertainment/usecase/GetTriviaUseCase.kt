/*
 * Runs on UseCase2: doExecute passes Params.contentId straight to the repository's loadTrivia and
 * returns its TriviaContent, with no caching, checks or mapping of its own.
 */
package app.entertainment.usecase

import com.m3.mya.domain.model.TriviaContent
import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Loads one past trivia by its question id. */
class GetTriviaUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<GetTriviaUseCase.Params, TriviaContent>() {
    override suspend fun doExecute(params: Params) = entertainmentRepository.loadTrivia(params.contentId)

    data class Params(val contentId: String)
}
