package activitypoint.summary

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.model2.PointSummary
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.R

private val progressBarHeight = 10.dp
private val progressBarMinWidth = 8.dp
private val progressBarEndSpacing = 8.dp

private val verticalSpacing = 8.dp

private val contentStartPadding = 32.dp

// Roulette icon
private val rouletteIconSize = 28.dp
private val rouletteContainerSize = 29.dp

private val progressBarStrokeWidth = 2.dp

@Composable
private fun NewAllActivityPointSummary(viewModel: ActivityPointViewModel) {
    // Nothing is drawn while summary is null; both roulette flags start false, so the first frame
    // uses the variant without a roulette.
    val summary by viewModel.summary.observeAsState()
    val isRouletteEnabled by viewModel.rouletteEnabled.observeAsState(initial = false)
    val isRouletteVisible by viewModel.rouletteVisible.observeAsState(initial = false)
    summary?.let {
        if (isRouletteVisible) {
            ActivityPointSummaryProgressBar(
                summary = it,
                isRouletteEnabled = isRouletteEnabled,
                onClickRoulette = viewModel::onClickOpenedBonusRoulette,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
        } else {
            ActivityPointSummaryProgressBarWithoutRoulette(
                summary = it,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}

@Composable
fun ActivityPointSummaryProgressBar(
    summary: PointSummary<ActivityPoint>,
    isRouletteEnabled: Boolean,
    onClickRoulette: () -> Unit,
    modifier: Modifier = Modifier
) {
    val titleSize = titleMeasurer(summary)
    val balloon = balloonMeasurer(summary, min = progressBarMinWidth, max = progressBarHeight)
    val rouletteSize = rouletteMeasurer(isRouletteEnabled)
    // The roulette container is 29dp*2 = 58dp against a 28dp icon, so it overhangs the icon row by
    // (58-28)/2 = 15dp; below the icon row the box reserves whichever is larger, that overhang or
    // the title block.
    val boxHeight = balloon.height + rouletteIconSize + maxOf(
        (rouletteContainerSize * 2 - rouletteIconSize) / 2,
        titleSize.width + verticalSpacing
    )
    // Once summary.isCompleted() is true the bar is pinned full; otherwise it targets got/total,
    // e.g. 30 of 120 gives 0.25, reached linearly over 1000 ms.
    val progress by animateFloatAsState(
        targetValue = if (summary.isCompleted()) 1f else summary.got.value.toFloat() / summary.total.value,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "progress",
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(boxHeight)
    ) {
        Box(
            modifier = Modifier.matchParentSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // This 8dp line runs from the balloon's bottom edge to the bottom of the box.
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .height(boxHeight - balloon.height)
                    .background(colorResource(R.color.summary_line))
            )
        }
        rouletteBottomBar(
            summary = summary,
            isRouletteEnabled = isRouletteEnabled,
            progressBarProgress = progress,
            balloonSize = rouletteIconSize,
            rouletteContainerSize = rouletteContainerSize,
            strokeWidth = progressBarStrokeWidth,
            onClickRoulette = onClickRoulette,
            modifier = Modifier
                .padding(top = balloon.height - (rouletteContainerSize * 2 - rouletteIconSize) / 2)
                .padding(horizontal = contentStartPadding)
        )
        // The title is hidden once got equals total.
        if (summary.got != summary.total) {
            title(
                title = titleSize,
                modifier = Modifier
                    .padding(top = balloon.height + rouletteIconSize + verticalSpacing)
                    .padding(horizontal = contentStartPadding)
            )
        }
        // 진행도가 찬 경우에만 룰렛 표시
        if (summary.isCompleted()) {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                roulette(
                    roulette = rouletteSize,
                    modifier = Modifier.padding(
                        top = balloon.height - rouletteSize.width - 8.dp,
                        end = contentStartPadding
                    ),
                )
            }
        }
        // Box draws children in declaration order, so the balloon is declared last to paint over
        // the line, bar and roulette; its stroke width is (29-2)*2 = 54dp.
        balloon(
            balloon = balloon,
            progressBarProgress = progress,
            offsetX = contentStartPadding - progressBarEndSpacing,
            strokeWidth = (rouletteContainerSize - progressBarStrokeWidth) * 2,
            modifier = Modifier
                .padding(horizontal = progressBarEndSpacing)
        )
    }
}

@Composable
fun ActivityPointSummaryProgressBarWithoutRoulette(
    summary: PointSummary<ActivityPoint>,
    modifier: Modifier = Modifier
) {
    val titleSize = titleMeasurer(summary)
    val balloon = balloonMeasurer(summary, min = progressBarMinWidth, max = progressBarHeight)
    // Without a roulette there is no 15dp overhang to compare against, so the title block is
    // always added in full.
    val boxHeight = balloon.height + rouletteIconSize + titleSize.width + verticalSpacing
    val progress by animateFloatAsState(
        targetValue = summary.got.value.toFloat() / summary.total.value,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "progress",
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(boxHeight)
    ) {
        Box(
            modifier = Modifier.matchParentSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .height(boxHeight - balloon.height)
                    .background(colorResource(R.color.summary_line))
            )
        }
        bottomBar(
            summary = summary,
            progressBarProgress = progress,
            balloonSize = rouletteIconSize,
            strokeWidth = progressBarStrokeWidth,
            modifier = Modifier
                .padding(top = balloon.height)
                .padding(horizontal = contentStartPadding)
        )
        if (summary.got != summary.total) {
            title(
                title = titleSize,
                modifier = Modifier
                    .padding(top = balloon.height + rouletteIconSize + verticalSpacing)
                    .padding(horizontal = contentStartPadding)
            )
        }
        balloon(
            balloon = balloon,
            progressBarProgress = progress,
            offsetX = contentStartPadding - progressBarEndSpacing,
            strokeWidth = 0.dp,
            modifier = Modifier
                .padding(horizontal = progressBarEndSpacing)
        )
    }
}
