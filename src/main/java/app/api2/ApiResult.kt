/*
 * Holds a GraphQL call's outcome: data with any partial errors, or errors with an optional cause.
 * Callers unwrap it as a nullable value or by throwing.
 */
package app.api2

import app.api.ApiErrorType
import app.api.ApiException

sealed class ApiResult<T> {
    data class Success<T>(val data: T, val errors: List<GraphQlException>) : ApiResult<T>()
    data class Error<T>(val errors: List<GraphQlException>, val cause: Throwable? = null) : ApiResult<T>()

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? {
        return when (this) {
            is Success -> data
            is Error -> null
        } as T?
    }

    /**
     * On Error this throws with only the first error, which is null if the list is empty.
     */
    fun getOrThrow(): T {
        return when (this) {
            is Success -> data
            is Error -> throw ApiException(
                type = ApiErrorType.API,
                graphQlException = errors.firstOrNull()
            )
        }
    }
}
