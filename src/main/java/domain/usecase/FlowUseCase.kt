package domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Builds its flow in [buildFlow] and posts each value wrapped as [Result<R>] on the given dispatcher.
 * An exception is logged and emitted as a failed [Result].
 */
abstract class FlowUseCase<in P, out R>(private val defaultDispatcher: CoroutineDispatcher) {

    /**
     * Values go out unwrapped, are not moved to the dispatcher and are not caught, so an error
     * fails the LiveData's coroutine.
     */
    fun asLiveData(p: P, context: CoroutineContext = EmptyCoroutineContext): LiveData<@UnsafeVariance R> {
        return  buildFlow(p).asLiveData(context)
    }

    operator fun invoke(p: P): Flow<Result<R>> {
        return buildFlow(p).distinctUntilChanged()
            .map {
                Result.success(it)
            }
            .catch { cause ->
                emit(Result.failure(cause))
                Logger.e(cause,"FlowUseCase Error ")
            }.flowOn(defaultDispatcher)
    }

    fun toResultFlow(p: P): Flow<Result<R>> = invoke(p)

    protected abstract fun buildFlow(p: P): Flow<R>
}
