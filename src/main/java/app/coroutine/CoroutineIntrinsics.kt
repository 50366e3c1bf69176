package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import n9.a_2
import n9.d_2
import n9.h_2
import n9.j_2

/**
 * Returns the intercepted continuation when this is a [d_2], otherwise this continuation.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? d_2)?.x() ?: this) as Continuation<T>

/**
 * Creates an unintercepted coroutine with receiver type [R] and result type [T].
 * A new instance is created every time it is invoked.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = h_2.a(completion)
    // An a_2 builds its coroutine through its own o; other suspend functions fall back to the
    // wrappers below.
    return if (this is a_2)
        o(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        // Identity check: only the EmptyCoroutineContext singleton selects the context-free
        // wrapper.
        if (context === EmptyCoroutineContext) {
            UninterceptedCoroutine(probeCompletion as Continuation<Any?>, this, receiver)
        } else {
            InterceptedCoroutine(probeCompletion as Continuation<Any?>, context, this, receiver)
        } as Continuation<Unit>
    }
}

/*
 * Wraps the completion into a continuation that passes the result through;
 * the context-aware one is used unless the context is empty.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> wrapCompletion(completion: Continuation<T>): Continuation<T> {
    val context = completion.context
    // Same identity check as createCoroutineUnintercepted, pairing the empty context with the
    // context-free class.
    return  if (context === EmptyCoroutineContext) {
        CompletionContinuation(completion as Continuation<Any?>)
    } else {
        InterceptedCompletion(completion as Continuation<Any?>, context)
    } as Continuation<T>
}

/**
 * Invokes the suspend function with [receiver], using a wrapped [completion].
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).invokeWithReceiver(
    receiver: R,
    completion: Continuation<T>
): Any? =
    (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapCompletion(h_2.a(completion)))

/**
 * Invokes the suspend function with [receiver] and [param], using a wrapped [completion].
 */
@Suppress("UNCHECKED_CAST")
fun <R, P, T> (suspend R.(P) -> T).invokeWithTwoArgs(
    receiver: R,
    param: P,
    completion: Continuation<T>
): Any? =
    (this as Function3<R, P, Continuation<T>, Any?>).invoke(receiver, param, wrapCompletion(h_2.a(completion)))

/**
 * Runs [function] with [receiver] once; used when the context is empty.
 */
private class UninterceptedCoroutine(
    completion: Continuation<Any?>,
    private val function: Any,
    private val receiver: Any?
) : j_2(completion) {
    // 0 means not started, 1 means the body is running, 2 means completed; any later resume
    // throws.
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun v(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Set before invoking, so a resume after the body suspends reaches branch 1, not a
                // second start.
                label = 1
                // A failed initial result is rethrown, so the function never runs.
                result.getOrThrow()
                (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            // Second resume carries the body's own result after it suspended; a failure is
            // rethrown, otherwise the value is returned.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}

/**
 * Same as [UninterceptedCoroutine] for a non-empty context.
 */
private class InterceptedCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val function: Any,
    private val receiver: Any?
) : d_2(completion, context) {
    /**
     * Same three-step state machine as UninterceptedCoroutine.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun v(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}

/** Passes the result through; used when the context is empty. */
private class CompletionContinuation(
    completion: Continuation<Any?>
) : j_2(completion) {
    /**
     * Rethrows a failure; otherwise returns the value unchanged.
     */
    override fun v(result: Result<Any?>): Any? = result.getOrThrow()
}

/** Passes the result through; used for a non-empty context. */
private class InterceptedCompletion(
    completion: Continuation<Any?>,
    context: CoroutineContext
) : d_2(completion, context) {
    /**
     * Same pass-through as CompletionContinuation, for a non-empty context.
     */
    override fun v(result: Result<Any?>): Any? = result.getOrThrow()
}
