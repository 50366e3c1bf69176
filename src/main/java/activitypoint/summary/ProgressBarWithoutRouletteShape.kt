/*
 * Supplies a Compose Shape whose outline is a generic path from createCapsule, sized by the layout
 * width and one bar height converted to pixels.
 */
package activitypoint.summary

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

data class ProgressBarWithoutRouletteShape(
    val progressBarHeight: Dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Height goes from Dp to pixels through density, so 6.dp at density 3.0 passes 18f;
        // size.height is ignored.
        return Outline.Generic(
            path = createCapsule(size.width, progressBarHeight.value * density.density)
        )
    }
}
