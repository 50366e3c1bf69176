/*
 * Declares a synchronous use case that maps Params to a result through execute, plus
 * Unit-parameter shortcuts for UseCase2 that pass Unit and default to Dispatchers.IO.
 */
package domain.usecase

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

abstract class UseCase<in Params, out Type> {
    abstract fun execute(params: Params): Type
}

/**
 * 不需要参数的[UseCase2]的便捷实现
 */
fun <T> UseCase2<Unit, T>.asLiveData(): LiveData<Result<T>> = asLiveData(Unit, Dispatchers.IO)
/**
 * @see UseCase2.executeInScope
 */
fun <T> UseCase2<Unit, T>.executeInScope(
    scope: CoroutineScope = GlobalScope,
    context: CoroutineContext = Dispatchers.IO,
    onResult: (result: Result<T>) -> Unit
) = executeInScope(Unit, scope, context , onResult  )
