package request

import android.graphics.drawable.Drawable

/** What render.RenderTask hands to its RenderTarget. */
class RenderRequest(
    val drawable: Drawable,
    val payload: Any,
    val config: Any?,
    val size: Int,
    val animate: Boolean,
    val cached: Boolean
)
