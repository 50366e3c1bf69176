/*
 * Draws a drawable inside text as an inline icon sized from the current font. Its design box is
 * 18dp tall, including 1dp of padding on each side, and its width follows the drawable's aspect
 * ratio. getSize and draw both scale that box so its height matches the font's ascent-to-descent
 * height, and optional dimension resources add space before and after the icon.
 */
package app.ui4

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import java.lang.ref.WeakReference
import kotlin.math.ceil

class IconSpan(
    val context: Context,
    private val resourceId: Int,
    private val startMarginResId: Int?,
    private val endMarginResId: Int?
) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

    /**
     * Held weakly so the drawable can be collected; getDrawable reloads it when the reference has
     * been cleared.
     */
    private var drawableRef: WeakReference<Drawable>? = null

    private val dpUnit = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        context.resources.displayMetrics
    )

    private val totalHeight = dpUnit * 2f +
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        )

    private val totalWidth: Float

    private val startPadding by lazy {
        startMarginResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
    }

    private val endPadding by lazy {
        endMarginResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
    }

    init {
        val drawable = getDrawable()
        // For a 24x16 drawable this is 2dp + 16dp * 24 / 16 = 26dp.
        totalWidth =
            dpUnit * 2f + (totalHeight - dpUnit * 2f) * drawable.intrinsicWidth / drawable.intrinsicHeight
    }

    private fun Paint.FontMetrics.heightOf(): Float {
        return descent - ascent
    }

    private fun Paint.FontMetrics.widthOf(): Float {
        return heightOf() * totalWidth / totalHeight
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        canvas.save()

        // This equals dpUnit * fontHeight / totalHeight, the same value as paddingTop. For
        // example, at 2px per dp with a 36px font, both paddings are 2px, and a 26dp-wide icon
        // gets a 48x32 px drawable.
        val paddingLeft = dpUnit * paint.fontMetrics.widthOf() / totalWidth
        val paddingTop = dpUnit * paint.fontMetrics.heightOf() / totalHeight

        val transX = x + paddingLeft + startPadding
        // ascent is negative, so this moves up from the baseline to the top of the font before the
        // padding is added.
        val transY = y + paint.fontMetricsInt.ascent + paddingTop

        val w = paint.fontMetrics.widthOf() - 2f * paddingLeft
        val h = paint.fontMetrics.heightOf() - 2f * paddingTop

        val rect = Rect(0, 0, w.toInt(), h.toInt())

        drawable.bounds = rect
        canvas.translate(transX, transY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        val cachedDrawable = drawableRef?.get()
        if (cachedDrawable != null) {
            return cachedDrawable
        }

        val drawable = requireNotNull(AppCompatResources.getDrawable(context, resourceId))
        drawableRef = WeakReference(drawable)
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The font metrics in fm are left untouched, so the icon does not change the line height.
        return ceil(paint.fontMetrics.widthOf() + paint.letterSpacing).toInt() + startPadding + endPadding
    }
}
