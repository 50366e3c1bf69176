/*
 * Draws a rounded activity-point bar on a Canvas and lays a clickable circle over its right end.
 * The Composable picks an icon and a fill from the summary's flags and measures two one-line
 * labels before drawing. It then paints in a fixed order: balloon background, then the state fill,
 * then the icon, each covering what came before. balloonPath builds the bar's outline: a band with
 * a small rounded left cap and a large circle on the right. The overlay Box uses the same
 * right-end geometry as the Canvas, so the tap target sits on the drawn icon.
 */
package activitypoint.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.ui.home.R
import palette.activityPointGradientColors
import palette.activityPointTrack
import app.model2.PointSummary
import theme.activityPointCompleted

@Composable
internal fun ActivityPointProgressBar(
    summary: PointSummary<ActivityPoint>,
    showCompletedIcon: Boolean,
    progress: Float,
    topSpacing: Dp,
    balloonRadius: Dp,
    bottomSpacing: Dp,
    onClickRoulette: () -> Unit,
    modifier: Modifier = Modifier
) {
    val progressColor = MaterialTheme.colors.activityPointCompleted
    val textColor = MaterialTheme.colors.activityPointTrack
    // isRemainingMismatch is checked first, so a summary that is both mismatched and completed
    // shows the stamp icon, not the achieved one.
    val rouletteResource = when {
        summary.isRemainingMismatch -> painterResource(R.drawable.ic_activity_point_stamp)
        summary.isCompleted -> painterResource(R.drawable.ic_activity_point_achieved)
        else -> painterResource(R.drawable.ic_activity_point_roulette)
    }
    val obtained = stringResource(R.string.activity_point_obtained)
    val remaining = stringResource(R.string.activity_point_remaining)
    val roulette = stringResource(R.string.activity_point_roulette)
    val textMeasurer = rememberTextMeasurer()
    // The labels are measured in composition, before the Canvas, so the draw block can centre them
    // by their pixel size; maxLines 1 with ellipsis keeps each label on one line.
    val obtainedTextLayoutResult = textMeasurer.measure(
        text = obtained,
        style = TextStyle(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    val remainingTextLayoutResult = textMeasurer.measure(
        text = remaining,
        style = TextStyle(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // The height is twice balloonRadius, e.g. 58dp for the 29dp the summary screen passes. Text
    // centring, icon placement and the tap circle all treat balloonRadius as the vertical middle;
    // CenterEnd pins the circle to the right edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(balloonRadius * 2),
        contentAlignment = Alignment.CenterEnd
    ) {
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .border(bottomSpacing, Color.White, ProgressBarShape(topSpacing, balloonRadius))
                .shadow(4.dp, ProgressBarShape(topSpacing, balloonRadius))
        ) {
            // 未達成時は右端のアイコン部分を除いた幅を使う
            val width = if (summary.isCompleted) {
                size.width
            } else {
                // Subtracts the right circle's area. With balloonRadius 29dp and bottomSpacing 2dp
                // it removes 54dp, the same as the clickable circle's diameter, so progress 1
                // fills only up to that area.
                size.width - ((balloonRadius.toPx() - bottomSpacing.toPx()) * 2)
            }
            // 吹き出し背景
            drawPath(
                path = balloonPath(size.width, topSpacing.toPx(), balloonRadius.toPx()),
                color = Color.White
            )
            // Three layers: the track colour over the whole box, white up to the (got + remain) /
            // total share, then the gradient up to progress; each one covers the one before.
            if (summary.isRemainingMismatch) {
                drawRect(
                    color = textColor,
                    topLeft = Offset.Zero,
                    size = Size(size.width, size.height)
                )
                // This is float division, so a total of 0 gives Infinity or NaN instead of
                // throwing. Example: got 3, remain 1 and total 5 give 0.8 of width.
                val ratio = (summary.got.value + summary.remain.value).toFloat() / summary.total.value
                drawRect(
                    color = Color.White,
                    topLeft = Offset.Zero,
                    size = Size(ratio * width, size.height)
                )
                drawRect(
                    brush = Brush.linearGradient(activityPointGradientColors),
                    topLeft = Offset.Zero,
                    size = Size(width * progress, size.height)
                )
            } else if (summary.isCompleted && showCompletedIcon) {
                // With the icon shown, the whole bar turns to gradient and the remaining label is
                // centred; its y is balloonRadius minus half the text height, which is the box's
                // vertical middle.
                drawRect(
                    brush = Brush.linearGradient(activityPointGradientColors),
                    topLeft = Offset.Zero,
                    size = Size(size.width, size.height)
                )
                drawText(
                    textLayoutResult = remainingTextLayoutResult,
                    topLeft = Offset(
                        size.width / 2 - remainingTextLayoutResult.size.width / 2,
                        balloonRadius.toPx() - remainingTextLayoutResult.size.height / 2
                    )
                )
            } else if (summary.isCompleted) {
                // Completed without the icon: a solid completed colour, with the obtained label
                // centred the same way.
                drawRect(
                    color = progressColor,
                    topLeft = Offset.Zero,
                    size = Size(size.width, size.height)
                )
                drawText(
                    textLayoutResult = obtainedTextLayoutResult,
                    topLeft = Offset(
                        size.width / 2 - obtainedTextLayoutResult.size.width / 2,
                        balloonRadius.toPx() - obtainedTextLayoutResult.size.height / 2
                    )
                )
            } else {
                // Not completed: only the gradient is drawn, width * progress, e.g. 0.25 covers a
                // quarter of the bar width left of the icon area; the white balloon shows through
                // the rest.
                drawRect(
                    brush = Brush.linearGradient(activityPointGradientColors),
                    topLeft = Offset.Zero,
                    size = Size(width * progress, size.height)
                )
            }

            // 右端にアイコンを描画
            val resourceSize = Size(progressWidth.toPx(), progressHeight.toPx())
            // Centres the 32 by 34dp icon on a point balloonRadius in from the right edge and
            // balloonRadius down, which is the centre of the right circle; it is drawn last, so
            // every fill stays under it.
            translate(
                left = size.width - balloonRadius.toPx() - resourceSize.width / 2.0f,
                top = balloonRadius.toPx() - resourceSize.height / 2.0f
            ) {
                with(rouletteResource) {
                    draw(size = resourceSize)
                }
            }
        }
        // The tap circle has padding bottomSpacing and size balloonRadius * 2 - bottomSpacing * 2,
        // e.g. a 2dp inset and 54dp across, clipped round so clicks and the ripple stay inside the
        // circle.
        Box(
            modifier = Modifier
                .padding(bottomSpacing)
                .size(balloonRadius * 2 - bottomSpacing * 2)
                .clip(CircleShape)
                // The icon is drawn on the Canvas, so the circle that opens the roulette has no word of its own.
                .semantics { contentDescription = roulette }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(radius = balloonRadius),
                    onClick = onClickRoulette
                )
        )
    }
}

/**
 * Builds the outline in pixels. The Canvas passes topSpacing as balloonRadius and balloonRadius as
 * top, so with 28dp and 29dp the straight band is 28dp tall and centred 29dp down, and the right
 * circle is 58dp across, filling the box height.
 */
internal fun balloonPath(
    width: Float,
    balloonRadius: Float,
    top: Float
) = Path().apply {
    // On an empty path this arc starts the contour: it runs from the bottom of a circle
    // balloonRadius wide, 180 degrees clockwise through its leftmost point to its top, forming the
    // left cap.
    arcTo(
        rect = Rect(
            offset = Offset(
                x = 0f,
                y = top - (balloonRadius / 2f)
            ),
            size = Size(
                width = balloonRadius,
                height = balloonRadius
            )
        ),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 180f,
        forceMoveTo = false
    )
    // Top edge of the band, out to the left side of the right circle's bounding square.
    lineTo(
        x = width - (top * 2),
        y = top - (balloonRadius / 2f)
    )
    // Circle of diameter top * 2 at the right end. Starting at 209 degrees and sweeping 302 ends
    // at 151 degrees, so only the arc between those two angles on the left, where the band joins,
    // is left out.
    arcTo(
        rect = Rect(
            offset = Offset(
                x = width - (top * 2),
                y = 0f
            ),
            size = Size(top * 2, top * 2)
        ),
        startAngleDegrees = 209f,
        sweepAngleDegrees = 302f,
        forceMoveTo = false
    )
    // Bottom edge of the band; close then draws the line back to where the left cap began.
    lineTo(
        x = width - (top * 2),
        y = top + (balloonRadius / 2f)
    )
    close()
}

/**
 * The icon's drawn size is fixed and does not follow balloonRadius.
 */
private val progressWidth = 32.dp

private val progressHeight = 34.dp
