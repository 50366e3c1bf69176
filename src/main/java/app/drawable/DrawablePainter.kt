/*
 * Wraps an Android Drawable as a Compose Painter and ties the drawable's life to composition
 * through RememberObserver. onRemembered attaches a callback, shows the drawable and starts any
 * animation, and onForgotten or onAbandoned undo those steps. Invalidations from the drawable bump
 * a state counter that onDraw reads, so Compose redraws. Frames the drawable schedules go to the
 * main-thread Handler from PainterUtils.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable
): Painter(), RememberObserver {

    /**
     * Read only in onDraw, so each bump from the callback triggers a redraw.
     */
    private var invalidationCount by mutableStateOf(0)
    private var drawableSize by mutableStateOf(PainterUtils.getIntrinsicSize(drawable))

    /**
     * Kept in a field because a Drawable holds its callback only weakly, so an unreferenced object
     * could be collected.
     */
    private val callback: Drawable.Callback by lazy {
        object: Drawable.Callback{
            override fun invalidateDrawable(d: Drawable) {
                invalidationCount = invalidationCount + 1
                drawableSize = PainterUtils.getIntrinsicSize(drawable)
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                PainterUtils.getMainHandler().postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                PainterUtils.getMainHandler().removeCallbacks(what)
            }
        }
    }

    init {
        // A negative intrinsic size means the drawable has none, e.g. -1 for a plain color, and
        // its bounds wait for onDraw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // For example, 0.5 gives 127.5, which rounds to 128; clamping keeps the result in 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)

        // True tells Painter that the alpha is handled here, so it needs no offscreen layer.
        return true
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable )?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()

        return true
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable )?.start()
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when(layoutDirection) {
                LayoutDirection.Ltr -> 0
                LayoutDirection.Rtl-> 1
            }
        )
    }

    override val intrinsicSize: Size
        get() = drawableSize

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the counter makes this draw observe drawable invalidations
            invalidationCount
            // Bounds follow the destination size on every draw; e.g. 100.4 by 50.6 becomes 100 by
            // 51.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            canvas.withSave {
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }
}
