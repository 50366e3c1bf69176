/*
 * Gives static access to a coroutine context key, always returning the shared CoroutineElement.KEY
 * whatever element is passed.
 */
package app.kotlin.helpers;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class CoroutineContextKt {

    @NotNull
    public static CoroutineContext.Key getKey(CoroutineElement element) {
        return CoroutineElement.KEY;
    }
}
