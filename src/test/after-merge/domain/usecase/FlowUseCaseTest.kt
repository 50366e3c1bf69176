package domain.usecase

import app.model2.Outcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A flow use case hands its values on as Results and turns an upstream error into one failed Result. */
class FlowUseCaseTest {
    private val failure = IllegalStateException("server said no")

    private inner class Repeats : FlowUseCase<Int, Outcome<Int>>(Dispatchers.Unconfined) {
        override fun buildFlow(p: Int): Flow<Outcome<Int>> = flow {
            emit(Outcome.Success(p))
            emit(Outcome.Success(p))
            emit(Outcome.Success(p + 1))
            throw failure
        }
    }

    @Test
    fun valuesAreDeduplicatedAndTheErrorArrivesUnwrapped() = runBlocking {
        val results = Repeats().toResultFlow(1).toList()
        assertEquals(listOf(Result.success(Outcome.Success(1)), Result.success(Outcome.Success(2))), results.dropLast(1))
        // the caught exception itself, so callers can tell an ApiException from others
        assertSame(failure, results.last().exceptionOrNull())
    }

    @Test
    fun loadableFlowTurnsTheFailureIntoOutcomeError() = runBlocking {
        assertEquals(Outcome.Error(failure), Repeats().asLoadableStateFlow(1).toList().last())
        assertEquals(Outcome.Error(failure), toLoadableFlow(Repeats(), 1).toList().last())
    }
}
