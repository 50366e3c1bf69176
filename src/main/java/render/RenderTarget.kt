/*
 * Receives render output through a drawable and callbacks for direct and navigation payloads.
 */
package render

import android.graphics.drawable.Drawable
import ui.drawable.DrawableCallback

interface RenderTarget : DrawableCallback{
    val drawable: Drawable

    fun onDirect(payload: Any)

    fun onNavigate(payload: Any)
}
