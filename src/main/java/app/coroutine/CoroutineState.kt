package app.coroutine

// Values describing the suspension state of a coroutine.
internal enum class CoroutineState {
    /**
     * Returned as the marker value by coroutineSuspended; callers compare against it.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
