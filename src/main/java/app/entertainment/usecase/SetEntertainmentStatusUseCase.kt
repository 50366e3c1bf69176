package app.entertainment.usecase

import app.ui.DateTimeUtils
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EntertainmentInfo
import com.m3.mya.domain.model.EventStatus
import java.time.ZonedDateTime

/** Re-resolves every trivia and roulette status at the current Tokyo time; a played entry counts as finished. */
class SetEntertainmentStatusUseCase {
    operator fun invoke(info: EntertainmentInfo): EntertainmentInfo {
        val now = DateTimeUtils.now()
        return info.copy(
            schedules = info.schedules.copy(
                trivia = info.schedules.trivia.map { it.resolved(now) },
                roulette = info.schedules.roulette.map { it.resolved(now) },
            ),
        )
    }

    private fun <T : Entertainment.Content> Entertainment<T>.resolved(now: ZonedDateTime) =
        copy(status = EventStatus.resolve(now, startTime, endTime, content.userData?.playPoint != null))
}
