/*
 * Wraps any throwable in a UiErrorEvent, keeping an ApiException's own type, otherwise UNKNOWN.
 */
package app.ui3

import app.api.ApiErrorType
import app.api.ApiException
import errors.UiErrorEvent

fun Throwable.toErrorState(): UiErrorEvent {
    return when (this) {
        is ApiException -> UiErrorEvent(this, type)
        else -> UiErrorEvent(this, ApiErrorType.UNKNOWN)
    }
}
