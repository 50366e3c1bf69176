package domain.usecase

import C9.f0_2
import C9.v0_2
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * 不需要参数的[UseCase2]的便捷实现
 */
fun <T> UseCase2<Unit, T>.asLiveData(): LiveData<Result<T>> = asLiveData(Unit, f0_2.b())
/**
 * @see UseCase2.executeInScope
 */
fun <T> UseCase2<Unit, T>.executeInScope(
    scope: CoroutineScope = v0_2.d,
    context: CoroutineContext = f0_2.b(),
    onResult: (result: Result<T>) -> Unit
) = executeInScope(Unit, scope, context , onResult  )
