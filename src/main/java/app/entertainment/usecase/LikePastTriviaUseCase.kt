/*
 * Calls the repository's submitAnswer with the content's id, then returns a locally edited copy of
 * the given content instead of reloading it.
 */
package app.entertainment.usecase

import com.m3.mya.domain.model.TriviaContent
import com.m3.mya.domain.model.TriviaUserEvaluationData
import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Likes a past trivia and returns it counted as liked. */
class LikePastTriviaUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<TriviaContent, TriviaContent>() {
    override suspend fun doExecute(params: TriviaContent): TriviaContent {
        entertainmentRepository.submitAnswer(params.id)
        // E.g. likeCount 4 comes back as 5.
        return params.copy(likeCount = params.likeCount + 1, userEvaluationData = TriviaUserEvaluationData(true))
    }
}
