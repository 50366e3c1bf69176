/*
 * Checks that the schedules flow emits again when a running roulette reaches its end, moving its
 * status from Opened to Closed with no new repository data. The repository emits one snapshot
 * holding a single roulette, and the home repository emits nothing. The use case gets a real
 * NotifyAtTime and Dispatchers.Default, so the second emission has to be produced after that
 * single snapshot.
 */
package app.entertainment.usecase

import android.app.Application
import android.net.Uri
import com.m3.mya.domain.model.BonusConditionExtra
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EntertainmentInfo
import com.m3.mya.domain.model.EntertainmentSchedules
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.HomeInfo
import data.source.EntertainmentRepository
import data.source.HomeRepository
import domain.timer.NotifyAtTime
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The schedules re-resolve their statuses when an open roulette or trivia ends (the timer's emit is not dropped). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntertainmentStatusTimerTest {
    @Test
    fun anOpenRouletteClosesAtItsEnd() = runBlocking {
        val now = ZonedDateTime.now()
        // Started an hour ago and ending five seconds from now, so the first resolved status is
        // Opened and, once the end passes, Closed. A much later end would run into the 60-second
        // timeout below.
        val roulette = Entertainment("roulette-1", Entertainment.Content.Roulette(1, Uri.parse("https://example.test/bonus")),
            now.minusHours(1), now.plusSeconds(5))
        // Delegating to unused() makes every repository member except observeEntertainment throw,
        // so any other call the use case makes fails the test loudly.
        val repository = object : EntertainmentRepository by unused() {
            override fun observeEntertainment() =
                flowOf(EntertainmentInfo(now, EntertainmentSchedules(emptyList(), listOf(roulette)), BonusConditionExtra(emptyList())))
        }
        val home = object : HomeRepository by unused() {
            override fun observeHome() = emptyFlow<HomeInfo>()
        }
        val schedules = ObserveEntertainmentSchedulesUseCase(repository, home, SetEntertainmentStatusUseCase(), NotifyAtTime(), Dispatchers.Default)
        // take(2) stops collecting after the open and closed emissions. withTimeout turns a
        // missing second emission into a failure instead of a hang. single() also fails unless
        // exactly one roulette is present.
        val statuses = withTimeout(60_000) { schedules(Unit).map { it.getOrThrow().roulette.single().status }.take(2).toList() }
        assertEquals(listOf(EventStatus.Opened, EventStatus.Closed), statuses)
    }

    /**
     * Builds a JDK dynamic proxy for interface T in which every call throws
     * UnsupportedOperationException naming the method. T must be an interface, or newProxyInstance
     * throws IllegalArgumentException.
     */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
}
