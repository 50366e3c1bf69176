package app.entertainment.usecase

import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Loads the next page of past trivia after the given cursor (null: the first page). */
class LoadPastTriviaUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<String?, Unit>() {
    override suspend fun doExecute(params: String?) = entertainmentRepository.saveProgress(PAGE_SIZE, params)

    companion object {
        const val PAGE_SIZE = 20
    }
}
