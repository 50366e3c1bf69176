/*
 * Shows the activity-point summary inside a Groupie list row through a ComposeView, drawing it
 * from HomeViewModel LiveData. initializeViewBinding sets the view's dispose strategy once, bind
 * sets the content, and unbind disposes the composition before the base unbind. The private
 * Composable observes three LiveData values and picks the bar with or without the roulette. Both
 * public variants stack a vertical line, the bar, a remaining-points label and the acquired-points
 * balloon in one Box of computed height.
 */
package activitypoint.summary

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.R
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.home.binding.ItemHomeNewAllActivityPointSummaryBinding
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

class NewAllActivityPointSummaryItem(private val viewModel: HomeViewModel) :
    BindableItem<ItemHomeNewAllActivityPointSummaryBinding>() {
    /**
     * Each bind calls setContent again, which replaces the content for the previous position; the
     * content reads the view model passed in at construction.
     */
    override fun bind(viewBinding: ItemHomeNewAllActivityPointSummaryBinding, position: Int) {
        viewBinding.composeView.setContent {
            NewAllActivityPointSummary(viewModel)
        }
    }

    override fun initializeViewBinding(view: View): ItemHomeNewAllActivityPointSummaryBinding {
        return ItemHomeNewAllActivityPointSummaryBinding.bind(view).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in addition to
            // the explicit dispose in unbind.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemHomeNewAllActivityPointSummaryBinding>) {
        // Ends the composition when the row is unbound, so its LiveData observers and animations
        // stop until the next bind creates a new one.
        viewHolder.binding.composeView.disposeComposition()
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int {
        return R.layout.item_home_new_all_activity_point_summary
    }
}

private val progressBarHeight = 10.dp
private val progressBarMinWidth = 8.dp
private val progressBarEndSpacing = 8.dp

private val verticalSpacing = 8.dp

private val contentStartPadding = 32.dp

// Roulette icon
private val rouletteIconSize = 28.dp
/**
 * Passed as balloonRadius, so the roulette bar is 58dp tall; with rouletteIconSize 28dp, (29 * 2 -
 * 28) / 2 gives the 15dp offset both layouts use.
 */
private val rouletteContainerSize = 29.dp

/**
 * Passed as bottomSpacing and barPadding; in the roulette bar it is the white border width and the
 * tap circle's inset.
 */
private val progressBarStrokeWidth = 2.dp

@Composable
private fun NewAllActivityPointSummary(viewModel: HomeViewModel) {
    val summary by viewModel.activityPointAnimatedSummary.observeAsState()
    val isRouletteEnabled by viewModel.rouletteEnabled.observeAsState(initial = false)
    val isRouletteVisible by viewModel.rouletteVisible.observeAsState(initial = false)
    // Nothing is drawn until the summary LiveData has a value. Both flags start false, so the
    // variant without the roulette shows until rouletteVisible emits true.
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
    val titleSize = rememberRemainActivityPointTextState(summary)
    val balloon = rememberAcquiredActivityPointBalloonState(summary, progressBarMinWidth, progressBarHeight)
    val rouletteSize = rememberRouletteTextBalloonState(isRouletteEnabled)
    // With the constants this is balloon.height + 28dp + the larger of 15dp and titleSize.width +
    // 8dp. That leaves room for either the label or the 15dp of the bar box that hangs below its
    // 28dp band.
    val boxHeight = balloon.height + rouletteIconSize + maxOf(
        (rouletteContainerSize * 2 - rouletteIconSize) / 2,
        titleSize.width + verticalSpacing
    )
    // Once summary.isCompleted is true the bar is pinned full; otherwise it targets got/total,
    // e.g. 30 of 120 gives 0.25, reached linearly over 1000 ms.
    val progress by animateFloatAsState(
        targetValue = if (summary.isCompleted) 1f else (summary.got.value.toFloat() / summary.total.value).takeIf { it.isFinite() } ?: 0f,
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
            // An 8dp line anchored to the bottom and reaching up to balloon.height, so it runs
            // behind the bar from the balloon area down to the end of the Box.
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .height(boxHeight - balloon.height)
                    .background(colorResource(R.color.summary_line))
            )
        }
        // Top padding of balloon.height - 15dp places the 58dp bar so its 28dp band, centred 29dp
        // down, spans balloon.height to balloon.height + 28dp; showCompletedIcon takes
        // isRouletteEnabled.
        ActivityPointProgressBar(
            summary = summary,
            showCompletedIcon = isRouletteEnabled,
            progress = progress,
            topSpacing = rouletteIconSize,
            balloonRadius = rouletteContainerSize,
            bottomSpacing = progressBarStrokeWidth,
            onClickRoulette = onClickRoulette,
            modifier = Modifier
                .padding(top = balloon.height - (rouletteContainerSize * 2 - rouletteIconSize) / 2)
                .padding(horizontal = contentStartPadding)
        )
        // The label is left out once got equals total; when shown, its top sits 8dp below the 28dp
        // band.
        if (summary.got != summary.total) {
            RemainActivityPointText(
                state = titleSize,
                modifier = Modifier
                    .padding(top = balloon.height + rouletteIconSize + verticalSpacing)
                    .padding(horizontal = contentStartPadding)
            )
        }
        // 진행도가 찬 경우에만 룰렛 표시
        if (summary.isCompleted) {
            // Only when completed: the roulette text balloon goes at the top end, with its top at
            // balloon.height minus rouletteSize.width minus 8dp and the same 32dp end inset as the
            // bar.
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                RouletteTextBalloon(
                    state = rouletteSize,
                    modifier = Modifier.padding(
                        top = balloon.height - rouletteSize.width - 8.dp,
                        end = contentStartPadding
                    ),
                )
            }
        }
        // Added last, so it draws over the bar. The 8dp outer padding plus barPadding 24dp lines
        // its range up with the bar's 32dp inset, and (29 - 2) * 2 = 54dp matches the width the
        // Canvas keeps free for the tap circle.
        AcquiredActivityPointBalloon(
            state = balloon,
            progress = progress,
            barPadding = contentStartPadding - progressBarEndSpacing,
            spaceBetweenProgressAndBalloon = (rouletteContainerSize - progressBarStrokeWidth) * 2,
            modifier = Modifier
                .padding(horizontal = progressBarEndSpacing)
        )
    }
}

/**
 * The same stack without the tap circle or the roulette text balloon; the bar sits directly at
 * balloon.height.
 */
@Composable
fun ActivityPointSummaryProgressBarWithoutRoulette(
    summary: PointSummary<ActivityPoint>,
    modifier: Modifier = Modifier
) {
    val titleSize = rememberRemainActivityPointTextState(summary)
    val balloon = rememberAcquiredActivityPointBalloonState(summary, progressBarMinWidth, progressBarHeight)
    // The height is balloon.height + 28dp + titleSize.width + 8dp, so room for the label is kept
    // even when it is hidden.
    val boxHeight = balloon.height + rouletteIconSize + titleSize.width + verticalSpacing
    // Unlike the roulette variant, this is not pinned to 1 on completion. A total of 0 makes the
    // float division NaN or Infinity, which takeIf turns into 0; e.g. 0 of 0 animates to 0.
    val progress by animateFloatAsState(
        targetValue = (summary.got.value.toFloat() / summary.total.value).takeIf { it.isFinite() } ?: 0f,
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
        ActivityPointProgressBarWithoutRoulette(
            summary = summary,
            progress = progress,
            roulettePadding = rouletteIconSize,
            barPadding = progressBarStrokeWidth,
            modifier = Modifier
                .padding(top = balloon.height)
                .padding(horizontal = contentStartPadding)
        )
        if (summary.got != summary.total) {
            RemainActivityPointText(
                state = titleSize,
                modifier = Modifier
                    .padding(top = balloon.height + rouletteIconSize + verticalSpacing)
                    .padding(horizontal = contentStartPadding)
            )
        }
        // Passes 0dp where the roulette variant passes 54dp, so nothing is held back at the right
        // of the balloon's range.
        AcquiredActivityPointBalloon(
            state = balloon,
            progress = progress,
            barPadding = contentStartPadding - progressBarEndSpacing,
            spaceBetweenProgressAndBalloon = 0.dp,
            modifier = Modifier
                .padding(horizontal = progressBarEndSpacing)
        )
    }
}
