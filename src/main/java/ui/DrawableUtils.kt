package ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Extensions of [getIntrinsicWidth] and [getIntrinsicHeight] to return 0 instead of -1 if there is no drawable.
 */
fun Drawable?.getIntrinsicWidthOrZero() = this?.intrinsicWidth ?: 0

fun Drawable?.getIntrinsicHeightOrZero() = this?.intrinsicHeight ?: 0

/**
 * Takes in an Array<Drawable?>(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
 * and returns the larger height of the left and right drawables.
 */
internal fun Array<Drawable?>.maxIntrinsicHeight() = maxOf(this[0].getIntrinsicHeightOrZero(), this[2].getIntrinsicHeightOrZero())

/**
 * Takes in an Array<Drawable?>(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
 * and returns the summed width of the left and right drawables.
 */
internal fun Array<Drawable?>.totalIntrinsicWidth() = this[0].getIntrinsicWidthOrZero() + this[2].getIntrinsicWidthOrZero()

/**
 * Whether a left or right drawable is set.
 */
internal fun Array<Drawable?>.hasAnyDrawable() = this[0] != null || this[2] != null

internal fun Drawable.resizeDrawable(context: Context, newWidth: Int?, newHeight: Int?): Drawable {
    return if (newWidth != null && newHeight != null) {
        val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        setBounds(0, 0, newWidth, newHeight)
        draw(canvas)
        BitmapDrawable(context.resources, bitmap)
    } else {
        // Either new width or height were missing
        this
    }
}

internal fun Drawable.tintDrawable(newColor: Int?): Drawable {
    return if (newColor != null) {
        val wrappedDrawable = DrawableCompat.wrap(this)
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(newColor))
        wrappedDrawable
    } else {
        this
    }
}
