/*
 * Holds a flag value that is nonzero only on API level S and newer, and zero below it.
 */
package app.core;

import android.os.Build;

public final class PendingIntentFlags {

    public static final int MUTABLE_FLAG =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 0x02000000 : 0;
}
