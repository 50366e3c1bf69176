package app.entertainment.usecase

import com.m3.mya.domain.model.TriviaInProgress
import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Asks whether the user's play of a trivia is still in progress. */
class GetTriviaInProgressUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<GetTriviaInProgressUseCase.Params, TriviaInProgress>() {
    override suspend fun doExecute(params: Params) = entertainmentRepository.getRouletteState(params.entertainmentId)

    data class Params(val entertainmentId: String)
}
