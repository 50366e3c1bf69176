package app.entertainment.usecase

import data.source.EntertainmentRepository
import domain.usecase.UseCase2

/** Reloads today's trivia and roulette schedules into the repository. */
class LoadEntertainmentInfoUseCase(
    private val entertainmentRepository: EntertainmentRepository,
) : UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) = entertainmentRepository.clearSession()
}
