/*
 * Declares the entertainment contract: one stream of EntertainmentInfo and one of
 * TriviaContentConnection, plus calls that load trivia, submit answers, play trivia and roulette,
 * read roulette state and the session, save progress and clear the session. Every member except
 * the two observers suspends, so those calls need a coroutine.
 */
package data.source

import app.model2.TriviaContentConnection
import app.model2.TriviaQuizCollaborationInfo
import com.m3.mya.domain.model.EntertainmentInfo
import com.m3.mya.domain.model.RoulettePlayResponse
import com.m3.mya.domain.model.TriviaContent
import com.m3.mya.domain.model.TriviaInProgress
import com.m3.mya.domain.model.TriviaPlayResponse
import kotlinx.coroutines.flow.Flow

interface EntertainmentRepository {

    fun observeEntertainment(): Flow<EntertainmentInfo>

    fun observeEntertainmentState(): Flow<TriviaContentConnection>

    suspend fun clearSession()

    /**
     * couponId is nullable, so implementations must accept a point save with no coupon id.
     */
    suspend fun saveProgress(point: Int, couponId: String?)

    suspend fun loadTrivia(triviaId: String): TriviaContent

    suspend fun submitAnswer(answer: String)

    suspend fun getRouletteState(rouletteId: String): TriviaInProgress

    suspend fun playRoulette(rouletteId: String): RoulettePlayResponse

    suspend fun getSession(): TriviaQuizCollaborationInfo

    suspend fun playTrivia(responseId: String, response: String): TriviaPlayResponse
}
