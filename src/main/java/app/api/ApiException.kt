package app.api

import app.api2.GraphQlException

/**
 * Kinds of failure that the screens tell apart; anything that is not an ApiException counts as UNKNOWN.
 */
enum class ApiErrorType { OFFLINE, NETWORK, AUTH, API, OTHER, UNKNOWN }

/**
 * A failed server call. errorCode is the GraphQL error code (e.g. "U001" for an expired session).
 */
class ApiException(
    val type: ApiErrorType,
    message: String? = null,
    cause: Throwable? = null,
    errorCode: String? = null,
    val graphQlException: GraphQlException? = null
) : Exception(message ?: graphQlException?.message, cause ?: graphQlException) {
    val errorCode: String? = errorCode ?: graphQlException?.errorCode
    val errorType: ApiErrorType get() = type
    val code: String? get() = errorCode
}
