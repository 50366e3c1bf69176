/*
 * Sets this FrameLayout's own gravity in its parent on every measure: vertically centered while
 * the parent is taller than its last laid-out height, top otherwise, and reapplies the params only
 * when that choice changes.
 */
package com.m3.mya.ui.components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class SwitchGravityLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val p = parent
        if (p is View) {
            val parentHeight = p.height
            // The cast is unchecked, so the parent must give this view FrameLayout.LayoutParams.
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            var isChanged = false

            // Center vertically while the parent is taller than this view, otherwise pin to the top.
            val oldGravity = layoutParams.gravity
            layoutParams.gravity =
                if (parentHeight > bottom - top) {
                    Gravity.CENTER_VERTICAL
                } else {
                    Gravity.TOP
                }

            if (oldGravity != layoutParams.gravity) {
                isChanged = true
            }

            if (isChanged) {
                setLayoutParams(layoutParams)
                post {
                    setLayoutParams(layoutParams)
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
