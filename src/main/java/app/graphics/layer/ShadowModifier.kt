/*
 * Adds a shadow by applying a graphics layer with the given elevation, shape, clip flag and shadow
 * colors, or returns the modifier unchanged when there is nothing to apply.
 */
package app.graphics.layer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

/**
 * 影を表示します。
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation.compareTo(Dp(0f)) > 0,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
) = if (elevation.compareTo(Dp(0f)) > 0 || clip) {
    // The elevation is converted from dp to pixels inside the layer scope, which supplies the
    // density.
    this.graphicsLayer { shadowElevation = elevation.toPx(); this.shape = shape; this.clip = clip; ambientShadowColor = ambientColor; spotShadowColor = spotColor }
} else {
    // Reached only when the elevation is zero or negative and clip is false.
    this
}
