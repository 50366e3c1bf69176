/*
 * Supplies a Compose Shape whose outline is a generic path built by balloonPath from the layout
 * width and two Dp measurements converted to pixels.
 */
package activitypoint.summary

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

data class ProgressBarShape(
    val progressBarHeight: Dp,
    val rouletteAreaRadius: Dp
) : Shape {
    /**
     * Dp values are scaled by density to pixels, so 8.dp at density 2.0 becomes 16f; size.height
     * and layoutDirection are not used.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path = balloonPath(
            size.width,
            progressBarHeight.value * density.density,
            rouletteAreaRadius.value * density.density
        ))
}
