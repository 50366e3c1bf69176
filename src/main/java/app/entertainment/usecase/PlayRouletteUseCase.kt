/*
 * Plays a roulette round through the repository, then divides the awarded points by the current
 * roulette multiplier, so the result carries the base points and the multiplier separately.
 */
package app.entertainment.usecase

import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.PlayRouletteResult
import data.source.EntertainmentRepository
import domain.usecase.UseCase2
import kotlinx.coroutines.flow.first

class PlayRouletteUseCase(
    private val entertainmentRepository: EntertainmentRepository,
    private val observeEntertainmentSchedules: ObserveEntertainmentSchedulesUseCase,
) : UseCase2<PlayRouletteUseCase.Params, PlayRouletteResult>() {
    override suspend fun doExecute(params: Params): PlayRouletteResult {
        val result = entertainmentRepository.playRoulette(params.id)
        // Reads only the first schedule emission. getOrThrow throws if that emission failed, and
        // first() throws if there is no roulette entry; either way clearSession is not called.
        val multiplePoint =
            observeEntertainmentSchedules
                .toResultFlow(Unit)
                .first()
                .getOrThrow().roulette
                .first()
                .content.multiple
        entertainmentRepository.clearSession()
        // For example, a playPoint of 30 with multiple 3 gives ActivityPoint(10) and multiplier 3.
        return PlayRouletteResult(ActivityPoint(result.playPoint.value / multiplePoint), multiplePoint)
    }

    data class Params(
        val id: String,
    )
}
