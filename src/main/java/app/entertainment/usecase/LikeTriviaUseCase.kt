/*
 * Calls the repository's submitAnswer with Params.id, which travels apart from the trivia content,
 * then returns a locally edited copy of that content; if submitAnswer throws, no copy is returned.
 */
package app.entertainment.usecase

import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.TriviaUserEvaluationData
import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Likes today's trivia and returns its content counted as liked. */
class LikeTriviaUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<LikeTriviaUseCase.Params, Entertainment.Content.Trivia>() {
    override suspend fun doExecute(params: Params): Entertainment.Content.Trivia {
        entertainmentRepository.submitAnswer(params.id)
        // E.g. likeCount 12 comes back as 13.
        return params.trivia.copy(likeCount = params.trivia.likeCount + 1, userEvaluationData = TriviaUserEvaluationData(true))
    }

    data class Params(val id: String, val trivia: Entertainment.Content.Trivia)
}
