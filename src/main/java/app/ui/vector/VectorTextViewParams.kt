/*
 * Holds the settings for a text view's four compound drawables, each given as a resource id or a
 * Drawable, along with padding, size, tint, layout direction and content description.
 */
package app.ui.vector

import android.graphics.drawable.Drawable

/**
 * Every field has a default, so an instance can be built with no arguments.
 * compoundDrawablePadding, iconWidth and iconHeight are fixed once built, and the rest may be
 * changed later.
 */
data class VectorTextViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    var contentDescription: CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    var compoundDrawablePaddingRes: Int? = null,
    var tintColor: Int? = null,
    var widthRes: Int? = null,
    var heightRes: Int? = null,
    var squareSizeRes: Int? = null,
)
