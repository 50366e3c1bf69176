package app.coroutine

/**
 * Returns the sentinel value that indicates that suspension has occurred.
 */
fun coroutineSuspended(): Any = CoroutineState.COROUTINE_SUSPENDED
