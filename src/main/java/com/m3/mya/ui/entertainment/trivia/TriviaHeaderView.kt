/*
 * Draws a masked header: two mask drawables are painted onto the canvas first, then a gradient and
 * a vertically tiled surface are drawn into a saved layer. When the layer is restored, its SRC_IN
 * paint keeps those pixels only where the masks left coverage. The view uses a software layer.
 */
package com.m3.mya.ui.entertainment.trivia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class TriviaHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
  private val surface by lazy {
    requireNotNull(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TriviaDrawableRes.SURFACE))
  }
  private val gradient by lazy {
    requireNotNull(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TriviaDrawableRes.GRADIENT))
  }
  private val maskTop by lazy {
    requireNotNull(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TriviaDrawableRes.MASK_TOP))
  }
  private val maskBottom by lazy {
    requireNotNull(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TriviaDrawableRes.MASK_BOTTOM))
  }
  /**
   * Read from resources on every access, so each draw resolves it again.
   */
  private val maskBottomHeight: Int
    get() = context.resources.getDimensionPixelSize(TriviaDimenRes.MASK_BOTTOM_HEIGHT)
  /**
   * When the layer is restored, SRC_IN keeps layer pixels only where the destination (the masks)
   * has alpha, scaled by that alpha.
   */
  private val maskPaint by lazy {
    val paint = Paint()
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    paint.isAntiAlias = true
    return@lazy paint
  }

  init {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
  }

  override fun onDraw(canvas: Canvas) {
    val width = width
    val height = height

    // The masks must be drawn before saveLayer, because they are the destination the layer blends
    // onto.
    maskTop.setBounds(0, 0, width, height)
    maskTop.draw(canvas)
    maskBottom.setBounds(0, height - maskBottomHeight, width, height)
    maskBottom.draw(canvas)

    canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
    gradient.setBounds(0, 0, width, height)
    gradient.draw(canvas)
    // Tile height scaled to the view width at the drawable's aspect ratio, using integer division:
    // intrinsic 360x120 at width 1080 gives 360.
    val surfaceHeight = surface.intrinsicHeight * width / surface.intrinsicWidth
    var y = 0
    // The last tile may extend below the height, and the layer bounds clip it.
    while (y < height) {
      surface.setBounds(0, y, width, y + surfaceHeight)
      surface.draw(canvas)
      y += surfaceHeight
    }
    canvas.restore()
  }
}
