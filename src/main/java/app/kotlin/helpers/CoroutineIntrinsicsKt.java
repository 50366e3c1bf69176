/*
 * Offers a static entry point that passes a suspend block and callback straight to
 * CoroutineRunner.run and returns its result.
 */
package app.kotlin.helpers;

import org.jetbrains.annotations.NotNull;

public final class CoroutineIntrinsicsKt {

    public static Object runIntrinsic(SuspendBlock block, @NotNull RouletteResultComponent callback) {
        return CoroutineRunner.run(block, callback);
    }
}
