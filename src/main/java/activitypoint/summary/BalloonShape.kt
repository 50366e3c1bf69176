/*
 * A Shape whose outline is the Generic path from textBalloonPath, built for each requested size
 * after the arrow and corner dimensions are converted from dp to pixels with the given density.
 * Equality on those two values makes separately created instances with the same sizes compare
 * equal.
 */
package activitypoint.summary

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

internal class BalloonShape(
    private val arrowSize: DpSize,
    private val cornerRadius: Dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The density conversion runs on every outline request; the arrow height is passed before
        // its width.
        return Outline.Generic(
            textBalloonPath(
                size.width,
                size.height,
                with(density) { arrowSize.height.toPx() },
                with(density) { arrowSize.width.toPx() },
                with(density) { cornerRadius.toPx() }
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BalloonShape) return false

        if (arrowSize != other.arrowSize) return false
        if (cornerRadius != other.cornerRadius) return false

        return true
    }

    /**
     * Mixes the same two fields that equals compares, with factor 31, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = arrowSize.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return result
    }

    override fun toString(): String {
        return "BalloonShape(arrowSize=$arrowSize, cornerRadius=$cornerRadius)"
    }
}
