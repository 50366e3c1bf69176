package errors

import app.api.ApiErrorType

/** An error as a screen shows it: the failure and its kind. */
data class UiErrorEvent(
    val throwable: Throwable,
    val type: ApiErrorType,
)
