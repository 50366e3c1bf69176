/*
 * Wraps one subclass-defined suspending operation so callers get a Result instead of an exception,
 * started by callback launch, direct suspend call or LiveData. Each entry point repeats the same
 * try/catch around doExecute, so error-handling changes must be made in all three.
 */
package domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class UseCase2<in Params, Type> {

    abstract suspend fun doExecute(params: Params): Type

    /**
     * 在给定的作用域和上下文中运行，运行后调用回调
     */
    fun executeInScope(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        context: CoroutineContext = Dispatchers.IO,
        onResult: (result: Result<Type>) -> Unit = {}
    ) {
        // onResult runs inside this coroutine, so on the given context (IO by default), not the
        // main thread.
        scope.launch(context) {
            val res = try {
                Result.success(doExecute(params))
            } catch (e: Throwable) {
                Result.failure<Type>(e)
            }
            onResult.invoke(res)
        }
    }

    /**
     * Runs in the caller's coroutine context; no dispatcher switch happens here.
     */
    suspend fun executeForResult(params: Params): Result<Type> = try {
        Result.success(doExecute(params))
    } catch (e: Throwable) {
        Result.failure<Type>(e)
    }


    /**
     * 转换成livedata，运行后将结果发送给观察者
     */
    fun asLiveData(
        params: Params,
        context: CoroutineContext = Dispatchers.IO
    ): LiveData<Result<Type>> {
        // The block starts only once the LiveData gains an active observer, then emits a single
        // Result.
        return liveData {
            withContext(context) {
                val res = try {
                    Result.success(doExecute(params))
                } catch (e: Throwable) {
                    Result.failure<Type>(e)
                }
                emit(res)
            }
        }
    }
}
