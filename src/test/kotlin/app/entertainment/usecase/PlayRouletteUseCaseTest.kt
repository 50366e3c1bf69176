/*
 * Runs PlayRouletteUseCase against a fake repository whose only roulette is built with 3 and whose
 * play answer carries 30 points. It expects 10 points with 3 in the result, and a clearSession
 * call on the repository. The schedules use case is built over the same repository, so the use
 * case can find the roulette by id through it.
 */
package app.entertainment.usecase

import android.app.Application
import android.net.Uri
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.BonusConditionExtra
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EntertainmentInfo
import com.m3.mya.domain.model.EntertainmentSchedules
import com.m3.mya.domain.model.PlayRouletteResult
import com.m3.mya.domain.model.RoulettePlayResponse
import data.source.EntertainmentRepository
import data.source.HomeRepository
import domain.timer.NotifyAtTime
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A spin's points are the server's play points divided by today's bonus multiple (J4/J5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayRouletteUseCaseTest {
    /**
     * Flips to true only when the use case calls clearSession on the fake repository.
     */
    private var sessionCleared = false
    private val now = ZonedDateTime.now()
    /**
     * Open from an hour ago until an hour ahead, so the roulette stays live for the whole test and
     * its end never comes.
     */
    private val roulette = Entertainment(
        "roulette-1", Entertainment.Content.Roulette(3, Uri.parse("https://example.test/bonus")),
        now.minusHours(1), now.plusHours(1),
    )
    private val repository = object : EntertainmentRepository by unused() {
        override fun observeEntertainment() =
            flowOf(EntertainmentInfo(now, EntertainmentSchedules(emptyList(), listOf(roulette)), BonusConditionExtra(emptyList())))
        // Fixed answer of 30 play points whatever id is passed.
        override suspend fun playRoulette(rouletteId: String) = RoulettePlayResponse(ActivityPoint(30))
        override suspend fun clearSession() { sessionCleared = true }
    }
    private val home = object : HomeRepository by unused() {
        override fun observeHome() = emptyFlow<com.m3.mya.domain.model.HomeInfo>()
    }

    @Test
    fun pointsAreDividedByTheBonusMultiple() = runBlocking {
        // Dispatchers.Unconfined starts the schedule flow's work in the calling thread, here the
        // runBlocking one.
        val schedules = ObserveEntertainmentSchedulesUseCase(
            repository, home, SetEntertainmentStatusUseCase(), NotifyAtTime(), Dispatchers.Unconfined,
        )
        val result = PlayRouletteUseCase(repository, schedules).executeForResult(PlayRouletteUseCase.Params("roulette-1"))
        // 30 play points divided by the multiple 3 gives ActivityPoint(10), and the 3 is carried
        // into the result next to it.
        assertEquals(PlayRouletteResult(ActivityPoint(10), 3), result.getOrThrow())
        assertTrue(sessionCleared)
    }

    /**
     * Same throwing proxy as in the other tests: any call on an unused member raises
     * UnsupportedOperationException.
     */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
}
