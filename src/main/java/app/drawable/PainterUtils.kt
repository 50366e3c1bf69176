/*
 * Shared helpers for DrawablePainter: a drawable's intrinsic size as a Compose Size, and one
 * main-looper Handler made on first use.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

internal object PainterUtils {
    private val mainHandler = lazy(LazyThreadSafetyMode.NONE){
        Handler(Looper.getMainLooper())
    }
    fun getIntrinsicSize(drawable: Drawable): Size = drawable.run {
        // Either side negative gives Size.Unspecified; 24 by 24 gives Size(24f, 24f).
        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    }

    fun getMainHandler() = mainHandler.value
}
