/*
 * Flow helpers: filterSucceed drops failed Results through FilterSucceedCollector, and asLiveData
 * feeds the flow's values into a new SingleLiveEvent.
 */
package app.extensions

import androidx.lifecycle.asLiveData as asLiveDataFromFlow
import app.ui.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<Result<T>>.filterSucceed(): Flow<T> {
    return flow { collect(FilterSucceedCollector(this)) }
}

fun <E> Flow<E>.asLiveData(): SingleLiveEvent<E> {
    val liveEvent = SingleLiveEvent<E>()
    // The aliased androidx import keeps this call from resolving to the extension that contains
    // it.
    liveEvent.addSource(asLiveDataFromFlow(), FlowObserver<E> { liveEvent.setValue(it) })
    return liveEvent
}
