/*
 * Draws a capsule-shaped progress bar with a white border and a shadow, filled in one of three
 * ways chosen from the summary. A remaining-count mismatch shows a background, then a white span
 * up to acquired plus remaining, then the gradient up to progress. Completion fills the bar with a
 * theme color and centers a label. Otherwise only the gradient up to progress is drawn over the
 * white capsule.
 */
package activitypoint.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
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
import palette.additionalProgressBackground
import app.model2.PointSummary
import theme.completedProgressColor

@Composable
fun ActivityPointProgressBarWithoutRoulette(
    summary: PointSummary<ActivityPoint>,
    progress: Float,
    roulettePadding: Dp,
    barPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // Both values are theme colors: the completed fill and the mismatch background.
    val acquiredBalloonIconCheckedPainter = MaterialTheme.colorScheme.completedProgressColor
    val acquiredProgressPainter = MaterialTheme.colorScheme.additionalProgressBackground
    val progressText = stringResource(R.string.activity_point_progress_bar_label)
    val progressTextMeasurer = rememberTextMeasurer()

    // Measured on every recomposition but drawn only in the completed branch.
    val progressTextLayoutResult = progressTextMeasurer.measure(
        text = progressText,
        style = TextStyle(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    // roulettePadding sets the bar's height and shape, while barPadding is only the white border
    // width.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .height(roulettePadding),
    ) {
        // shadow comes after border in the chain, and with a nonzero elevation it clips the canvas
        // to the bar shape, which keeps the full-width rects below inside the capsule.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .border(
                    barPadding,
                    Color.White,
                    ProgressBarWithoutRouletteShape(roulettePadding),
                )
                .shadow(
                    4.dp,
                    ProgressBarWithoutRouletteShape(roulettePadding),
                ),
        ) {
            // Bar height in pixels, used as the capsule's diameter and to center the label
            // vertically.
            val totalBarPadding = roulettePadding.toPx()

            val innerBarPath = createCapsule(size.width, totalBarPadding)
            drawPath(innerBarPath, Color.White)

            when {
                // Checked first, so a mismatch is drawn this way even when the summary is also
                // completed.
                summary.isRemainingMismatch -> {
                    drawRect(
                        color = acquiredProgressPainter,
                        topLeft = Offset.Zero,
                        size = Size(size.width, size.height),
                    )
                    // Share of the width covered by white: got 30, remain 50 and total 100 give
                    // 0.8, so the last 20% keeps the background color while the gradient covers
                    // the progress share.
                    val gradientEnd =
                        (summary.got.value + summary.remain.value).toFloat() / summary.total.value
                    drawRect(
                        color = Color.White,
                        topLeft = Offset.Zero,
                        size = Size(size.width * gradientEnd, size.height),
                    )
                    drawRect(
                        brush = Brush.linearGradient(activityPointGradientColors),
                        topLeft = Offset.Zero,
                        size = Size(size.width * progress, size.height),
                    )
                }
                summary.isCompleted -> {
                    drawRect(
                        color = acquiredBalloonIconCheckedPainter,
                        topLeft = Offset.Zero,
                        size = Size(size.width, size.height),
                    )
                    // Centered on both axes, e.g. a 300px bar with a 60px label puts the label's
                    // left edge at 120px.
                    drawText(
                        textLayoutResult = progressTextLayoutResult,
                        topLeft = Offset(
                            size.width / 2f - progressTextLayoutResult.size.width / 2f,
                            totalBarPadding / 2f - progressTextLayoutResult.size.height / 2f,
                        ),
                    )
                }
                else -> {
                    drawRect(
                        brush = Brush.linearGradient(activityPointGradientColors),
                        topLeft = Offset.Zero,
                        size = Size(size.width * progress, size.height),
                    )
                }
            }
        }
    }
}

/**
 * Builds a closed capsule: a left half circle from bottom to top, the top edge, a right half
 * circle, then the bottom edge back. Both end circles have a diameter equal to height, e.g. a 300
 * by 20 capsule centers them at x 10 and x 290.
 */
internal fun createCapsule(width: Float, height: Float): Path {
    return Path().apply {
        arcTo(Rect(Offset.Zero, Size(height, height)), 90f, 180f, false)
        lineTo(width - height, 0f)
        arcTo(Rect(Offset(width - height, 0f), Size(height, height)), 270f, 180f, false)
        lineTo(width - height / 2f, height)
        close()
    }
}
