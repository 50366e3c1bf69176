/*
 * Declares drawable lifecycle callbacks, and only onAttach requires a non-null Drawable.
 */
package ui.drawable

import android.graphics.drawable.Drawable

interface DrawableCallback {

    fun onAttach(d: Drawable)

    fun onUpdate(d: Drawable?)

    fun onDetach(d: Drawable?)
}
