/*
 * Draws a speech balloon whose arrow points at a progress position on a bar. The remember function
 * measures the formatted text with an optional icon placeholder and stores the layout with its
 * padded dp size. The composable clamps the balloon's left edge to the track, works out where
 * along its width the arrow sits, and calls drawAcquiredPointBalloon inside that translation.
 */
package activitypoint.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.ui.home.R
import app.model2.PointSummary

/**
 * arrowHeight is added to the state's height so the Canvas has room for the arrow below the body.
 */
private val arrowWidth = 12.dp
private val arrowHeight = 6.dp
/**
 * Side of the square action icon, which is centered in the text placeholder.
 */
private val iconPadding = 16.dp
/**
 * Serves both as the body's corner radius and as extra room the balloon may extend past the track
 * end.
 */
private val balloonPadding = 6.dp

@Composable
fun AcquiredActivityPointBalloon(
    state: AcquiredActivityPointBalloonState,
    progress: Float,
    barPadding: Dp,
    spaceBetweenProgressAndBalloon: Dp,
    modifier: Modifier = Modifier,
) {
    val surface = colorResource(R.color.acquired_activity_point_balloon_background)
    val actionIconPainter = painterResource(R.drawable.ic_acquired_activity_point_action)

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            // The text is drawn, so it has no semantics of its own: its words (without the icon marker) describe it.
            .semantics { contentDescription = state.textLayoutResult.layoutInput.text.text.replace("[a]", "").trim() }
            .height(state.height),
    ) {
        // Length of the track the progress maps onto, e.g. 400px wide with 8px padding on each
        // side and a 16px gap gives 368px.
        val trackWidth = size.width - barPadding.toPx() * 2 - spaceBetweenProgressAndBalloon.toPx()
        // Left edge that would center the balloon over the progress point: with that 368px track,
        // progress 0.5, 8px padding and a 100px balloon, 184 + 8 - 50 = 142.
        val calculatedArrowOffset = trackWidth * progress + barPadding.toPx() - state.width.toPx() / 2f
        // Rightmost allowed left edge, which lets the balloon reach past the track end by
        // balloonPadding and half an arrow.
        val maxBalloonOffset =
            trackWidth + barPadding.toPx() + balloonPadding.toPx() + arrowWidth.toPx() / 2 - state.width.toPx()
        // A balloon wider than this range (maxBalloonOffset below zero) keeps its left edge at 0.
        val clampedBalloonOffset = calculatedArrowOffset.coerceIn(0f, maxBalloonOffset.coerceAtLeast(0f))

        // A completed summary is centered in the canvas whatever the progress, and its arrow stays
        // mid-body.
        val balloonOffset = if (state.summary.isCompleted) {
            size.width / 2f - state.width.toPx() / 2f
        } else {
            clampedBalloonOffset
        }

        translate(left = balloonOffset) {
            // The arrow leaves the balloon's center by as much as the balloon was clamped
            val arrowFraction = when {
                state.summary.isCompleted -> 0.5f
                // Clamped at 0: e.g. an offset of -20px on a 100px balloon gives 0.3, so the tip
                // lands at 30px, the intended center.
                calculatedArrowOffset < clampedBalloonOffset -> 0.5f - calculatedArrowOffset * -1 / state.width.toPx()
                // Clamped at the maximum: wanting 250px with 230px allowed and a 100px width gives
                // 0.7, so the tip lands at 230 + 70 = 300.
                calculatedArrowOffset > clampedBalloonOffset -> (calculatedArrowOffset - clampedBalloonOffset) / state.width.toPx() + 0.5f
                else -> 0.5f
            }

            drawAcquiredPointBalloon(
                textLayoutResult = state.textLayoutResult,
                tint = surface,
                actionIconPainter = actionIconPainter,
                arrowFraction = arrowFraction,
                verticalPadding = state.verticalPadding,
                horizontalPadding = state.horizontalPadding,
            )
        }
    }
}

@Composable
fun rememberAcquiredActivityPointBalloonState(
    summary: PointSummary<ActivityPoint>,
    verticalPadding: Dp,
    horizontalPadding: Dp,
): AcquiredActivityPointBalloonState {
    val density = LocalDensity.current

    val measurer = rememberTextMeasurer()

    val text = stringResource(
        R.string.acquired_activity_point_balloon,
        summary.got.value,
    )

    // "[a]" in the text marks where the action icon is placed
    val template = "[a]"
    // A missing marker gives null, so no placeholder is passed and no icon is drawn.
    val start = text.indexOf(template).takeIf { it != -1 }
    // The end is exclusive, so the range covers just the three marker characters.
    val placeholderRange = start?.let { it to it + 3 }

    val annotatedText = buildAnnotatedString {
        append(text)
    }

    val textStyle = TextStyle(
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // Measured on each recomposition as one ellipsized line. The placeholder reserves 1.5em by
    // 1em, which is 27sp by 18sp at this font size.
    val textLayoutResult = measurer.measure(
        text = annotatedText,
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        placeholders = if (placeholderRange != null) {
            listOf(
                AnnotatedString.Range(
                    Placeholder(1.5.em, 1.em, PlaceholderVerticalAlign.Center),
                    placeholderRange.first,
                    placeholderRange.second,
                ),
            )
        } else {
            emptyList()
        },
    )

    // Rebuilt only when the summary or the layout changes. The dp size matches the pixel body that
    // drawAcquiredPointBalloon computes, and the height also adds the arrow, e.g. 40dp of text
    // with 8dp padding gives 40 + 16 + 6 = 62dp.
    return remember(summary, textLayoutResult) {
        AcquiredActivityPointBalloonState(
            summary = summary,
            textLayoutResult = textLayoutResult,
            width = with(density) { textLayoutResult.size.width.toDp() } + horizontalPadding * 2,
            height = with(density) { textLayoutResult.size.height.toDp() } + verticalPadding * 2 + arrowHeight,
            verticalPadding = verticalPadding,
            horizontalPadding = horizontalPadding,
        )
    }
}

/**
 * Draws at the scope's origin, so callers translate the scope to place it. The body, arrow, text
 * and icons all share the same padding offsets.
 */
fun DrawScope.drawAcquiredPointBalloon(
    textLayoutResult: TextLayoutResult,
    tint: Color,
    actionIconPainter: Painter,
    arrowFraction: Float,
    verticalPadding: Dp,
    horizontalPadding: Dp,
) {
    val textSize = textLayoutResult.size
    val balloonSize = Size(
        width = textSize.width + horizontalPadding.toPx() * 2,
        height = textSize.height + verticalPadding.toPx() * 2,
    )

    drawRoundRect(
        color = tint,
        topLeft = Offset.Zero,
        size = balloonSize,
        cornerRadius = CornerRadius(balloonPadding.toPx()),
    )

    // The base lies on the body's bottom edge, centered at arrowFraction, and the tip sits
    // arrowHeight below it.
    drawPath(
        path = Path().apply {
            moveTo(
                balloonSize.width * arrowFraction,
                balloonSize.height + arrowHeight.toPx(),
            )
            lineTo(
                balloonSize.width * arrowFraction - arrowWidth.toPx() / 2f,
                balloonSize.height,
            )
            lineTo(
                balloonSize.width * arrowFraction + arrowWidth.toPx() / 2f,
                balloonSize.height,
            )
            lineTo(
                balloonSize.width * arrowFraction,
                balloonSize.height + arrowHeight.toPx(),
            )
            close()
        },
        color = tint,
    )

    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = Offset(horizontalPadding.toPx(), verticalPadding.toPx()),
    )

    // The rects are in text coordinates, and null ones, for placeholders that were not laid out,
    // are skipped.
    textLayoutResult.placeholderRects
        .filterNotNull()
        .forEach {
            val shiftedIconTop = it.top + verticalPadding.toPx()
            // Centers the icon in its rect after the text's padding shift: a 27x18px rect and a
            // 16px icon give an inset of 5.5px left and 1px top.
            val iconOffsetTop = shiftedIconTop + (it.height - iconPadding.toPx()) / 2f

            val computedIconOffsetLeft =
                it.left + horizontalPadding.toPx() + (it.width - iconPadding.toPx()) / 2f

            translate(left = computedIconOffsetLeft, top = iconOffsetTop) {
                with(actionIconPainter) {
                    draw(
                        size = Size(
                            width = iconPadding.toPx(),
                            height = iconPadding.toPx(),
                        ),
                    )
                }
            }
        }
}
