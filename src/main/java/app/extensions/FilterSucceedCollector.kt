/*
 * Forwards only successful Result values, unwrapped, to the downstream collector, and drops
 * failures without ever throwing their exceptions.
 */
package app.extensions

import kotlinx.coroutines.flow.FlowCollector

class FilterSucceedCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            downstream.emit(value.getOrThrow())
        }
    }
}
