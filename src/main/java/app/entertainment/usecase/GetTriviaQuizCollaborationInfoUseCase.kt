package app.entertainment.usecase

import app.model2.TriviaQuizCollaborationInfo
import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Loads the quiz collaboration banner shown on the trivia top. */
class GetTriviaQuizCollaborationInfoUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<Unit, TriviaQuizCollaborationInfo>() {
    override suspend fun doExecute(params: Unit) = entertainmentRepository.getSession()
}
