/*
 * Decides whether a view is shown on screen by requiring it and every ancestor View to be VISIBLE.
 * The view must also lie inside each ancestor's bounds, in window coordinates, within a pixel
 * tolerance.
 */
package app.ui

import android.view.View

private fun getScreenLocation(view: View): IntArray {
    return intArrayOf(0, 0).also(view::getLocationInWindow)
}

/**
 * Tests containment rather than intersection: first must lie within second, each edge allowed to
 * stick out by threshold. Second at x 0 with width 100 and first at x -5 with width 50 pass with
 * threshold 10 but fail with 0.
 */
private fun isOverlapping(first: View, second: View, threshold: Int): Boolean {
    val origin_1 = getScreenLocation(first)
    val origin_2 = getScreenLocation(second)
    return (first.visibility == View.VISIBLE && second.visibility == View.VISIBLE && origin_1[0] + threshold >= origin_2[0] && origin_1[1] + threshold >= origin_2[1]) &&
            (origin_1[0] - threshold + first.width <= origin_2[0] + second.width && origin_1[1] - threshold + first.height <= origin_2[1] + second.height)
}

fun isEffectivelyVisible(view: View, threshold: Int): Boolean {
    if (view.visibility != View.VISIBLE) {
        return false
    }
    var parent = view.parent
    while (parent != null) {
        // The walk ends with true at the first parent that is not a View, at the top of the
        // hierarchy.
        val parentView = parent as? View ?: return true
        if (!isOverlapping(view, parentView, threshold)) {
            return false
        }
        parent = parentView.parent
    }
    return true
}
