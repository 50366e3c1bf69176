/*
 * Draws already-measured text inside a speech balloon with a downward arrow. TextBalloon sizes its
 * Canvas to the text plus padding plus the arrow height and outlines it with BalloonShape as a
 * border. It then fills the outline built by textBalloonPath and draws the text offset by the
 * start and top padding. textBalloonPath traces the shape clockwise from the top-left corner,
 * joining four quarter-circle corners with straight edges and cutting the arrow into the bottom
 * edge.
 */
package activitypoint.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun TextBalloon(
    textLayoutResult: TextLayoutResult,
    padding: PaddingValues,
    cornerRadius: Dp, // DP
    fillColor: Color,
    elevation: Dp,
    shadowColor: Color,
    arrowSize: DpSize,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val paddingStart = padding.calculateLeftPadding(layoutDirection)
    val paddingTop = padding.calculateTopPadding()
    val paddingEnd = padding.calculateEndPadding(layoutDirection)
    val paddingBottom = padding.calculateBottomPadding()
    textLayoutResult.run {
        // A 40 by 10dp text with 6dp sides, 4dp top and bottom and a 2dp arrow gives a 52 by 20dp
        // Canvas. The arrow height is added so the tip, drawn at the Canvas bottom, stays inside
        // it.
        Canvas(
            modifier = modifier
                .size(
                    width = with(density) { this@run.size.width.toDp() } + paddingStart + paddingEnd,
                    height = with(density) { this@run.size.height.toDp() } + paddingTop + paddingBottom +
                            arrowSize.height,
                )
                .border(
                    width = elevation,
                    color = shadowColor,
                    shape = BalloonShape(
                        arrowSize = arrowSize,
                        cornerRadius = cornerRadius,
                    ),
                ),
            onDraw = {
                drawPath(
                    path = textBalloonPath(
                        width = size.width,
                        height = size.height,
                        arrowHeight = arrowSize.height.toPx(),
                        arrowWidth = arrowSize.width.toPx(),
                        cornerRadius = cornerRadius.toPx(),
                    ),
                    color = fillColor,
                )
                drawText(
                    textLayoutResult = textLayoutResult,
                    topLeft = Offset(
                        x = paddingStart.toPx(),
                        y = paddingTop.toPx(),
                    ),
                )
            }
        )
    }
}

// Rounded rectangle with an arrow below the middle of its bottom edge.
internal fun textBalloonPath(
    width: Float,
    height: Float,
    arrowHeight: Float,
    arrowWidth: Float,
    cornerRadius: Float,
): Path {

    // Adds a 90 degree clockwise arc inside the 2 * cornerRadius square whose top-left is (cx,
    // cy). With forceMoveTo false, a line joins the current point to the arc start, and on the
    // empty path the first call starts the contour there.
    fun Path.corner(
        cx: Float,
        cy: Float,
        startAngle: Float,
    ) = arcTo(
        rect = Rect(
            offset = Offset(cx, cy),
            size = Size(cornerRadius * 2F, cornerRadius * 2F),
        ),
        startAngleDegrees = startAngle,
        sweepAngleDegrees = 90F,
        forceMoveTo = false,
    )

    return Path().apply {
        // The arc from (0, cornerRadius) to (cornerRadius, 0) forms the top-left corner.
        corner(
            cx = 0F,
            cy = 0F,
            startAngle = 180F,
        )
        lineTo(
            x = width - cornerRadius,
            y = 0F,
        )
        corner(
            cx = width - cornerRadius * 2F,
            cy = 0F,
            startAngle = 270F,
        )
        // The right edge stops cornerRadius above the body bottom, which is arrowHeight above the
        // Canvas bottom. Width and height - arrowHeight must each be at least 2 * cornerRadius, or
        // the corners overlap.
        lineTo(
            x = width,
            y = height - arrowHeight - cornerRadius,
        )
        corner(
            cx = width - cornerRadius * 2F,
            cy = height - arrowHeight - cornerRadius * 2F,
            startAngle = 0F,
        )
        // The arrow base runs from (width + arrowWidth) / 2 to (width - arrowWidth) / 2 and the tip
        // is at x = width / 2 on the Canvas bottom. Example: width 100 and arrowWidth 6 give a base
        // from 53 to 47 and the tip at 50.
        lineTo(
            x = (width + arrowWidth) / 2F,
            y = height - arrowHeight,
        )

        lineTo(
            x = width / 2F,
            y = height,
        )
        lineTo(
            x = (width - arrowWidth) / 2F,
            y = height - arrowHeight,
        )
        // The bottom edge resumes from the arrow base to where the bottom-left corner begins.
        lineTo(
            x = cornerRadius,
            y = height - arrowHeight,
        )
        corner(
            cx = 0F,
            cy = height - arrowHeight - cornerRadius * 2F,
            startAngle = 90F,
        )
        lineTo(
            x = 0F,
            y = cornerRadius,
        )
        close()
    }
}
