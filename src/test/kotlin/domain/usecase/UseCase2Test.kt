/*
 * Drives the suspend use-case base through two subclasses, one that doubles its input or throws on
 * a negative one and one that always throws, and checks that each entry point returns the outcome
 * as a Result.
 */
package domain.usecase

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext

/** Every entry point of the suspend use-case base hands back a Result instead of throwing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the base needs no app object
class UseCase2Test {
    /**
     * A single instance, so assertSame can check that callers receive the thrown exception itself,
     * not a wrapper or a copy.
     */
    private val failure = IllegalStateException("server said no")

    private inner class Double : UseCase2<Int, Int>() {
        override suspend fun doExecute(params: Int): Int = if (params < 0) throw failure else params * 2
    }

    private inner class Fail : UseCase2<Unit, String>() {
        override suspend fun doExecute(params: Unit): String = throw failure
    }

    @Test
    fun executeForResultWrapsValueAndException() = runBlocking {
        assertEquals(Result.success(4), Double().executeForResult(2))
        assertSame(failure, Double().executeForResult(-1).exceptionOrNull())
    }

    @Test
    fun executeInScopeDeliversEachOutcomeToOnResult() {
        val results = mutableListOf<Result<Any>>()
        runBlocking {
            // The asserts rely on both callbacks having run, Double's first, by the time
            // runBlocking returns.
            Double().executeInScope(3, this, EmptyCoroutineContext) { results += it }
            // the no-argument form from UseCase.kt
            Fail().executeInScope(this, EmptyCoroutineContext) { results += it }
        }
        assertEquals(Result.success(6), results[0])
        assertSame(failure, results[1].exceptionOrNull())
    }

    @Test
    fun asLiveDataPostsTheFailureInsteadOfThrowing() {
        val posted = mutableListOf<Result<String>>()
        Fail().asLiveData(Unit, EmptyCoroutineContext).observeForever { posted += it }
        // Robolectric's main looper is paused, so idling it runs what is queued there; the
        // observer must have received exactly one Result by then.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(failure, posted.single().exceptionOrNull())
    }
}
