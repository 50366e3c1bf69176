/*
 * Shows an ActivityPoint summary as a two-layer progress bar, with every value scaled by 100. The
 * secondary layer holds got plus remaining minus an adjustment, and the primary layer holds got
 * scaled by the same ratio, either set at once or animated. The view is clipped to the secondary
 * layer's outline, which is invalidated on every secondary change.
 */
package com.m3.mya.ui.home.activity_point

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ProgressBar
import com.m3.mya.domain.model.ActivityPoint
import app.extensions.whenLaidOut
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.model2.PointSummary
import kotlin.math.roundToInt

/**
 * ActivityPointをプログレスバーとして表すView.
 */
class ActivityPointProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ProgressBar(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * If progressDrawable is not a LayerDrawable or has no secondaryProgress layer, no provider is
     * set and the view keeps its default outline.
     */
    init {
        whenLaidOut {
            val layerDrawable = progressDrawable as? LayerDrawable
            val secondaryProgress = layerDrawable?.findDrawableByLayerId(android.R.id.secondaryProgress)
            if (secondaryProgress != null) {
                outlineProvider = SecondaryOutlineProvider(secondaryProgress)
            }
        }
        clipToOutline = true
    }

    private var progressListener: ((Float) -> Unit)? = null

    // 10% of the total minus the points not covered by got and remain, never below 0
    private fun calculateRemaining(summary: PointSummary<ActivityPoint>): Int {
        if (!summary.isRemainingMismatch) return 0
        val remaining = summary.total.value - summary.got.value - summary.remain.value
        return maxOf((summary.total.value * 0.1).roundToInt() - remaining, 0)
    }

    fun setPointSummary(pointSummary: PointSummary<ActivityPoint>, animate: Boolean) {
        val total = pointSummary.total.value * 100
        val got = pointSummary.got.value * 100
        val remaining = pointSummary.remain.value * 100
        // Example: total 50, got 20 and remain 28 become 5000, 2000 and 2800; with the mismatch
        // flag set, 200 points are uncovered and 10% of 5000 is 500, so adjusted is 300.
        val adjusted = calculateRemaining(pointSummary.copy(
            got = ActivityPoint(got),
            total = ActivityPoint(total),
            remain = ActivityPoint(remaining)
        ))

        val gotAndRemaining = remaining + got
        val secondaryProgress = gotAndRemaining - adjusted
        // Continuing the example, secondary is 4800 - 300 = 4500 and progress is 2000 * 4500 /
        // 4800 = 1875; a zero sum gives 0 instead of dividing by zero.
        val progress = if (gotAndRemaining == 0) 0 else (got * (secondaryProgress.toFloat() / gotAndRemaining)).roundToInt()

        // Max is set before both progress values so that neither is clamped against the previous
        // max.
        max = total
        setSecondaryProgress(secondaryProgress)
        if (animate) {
            animateProgress(progress)
        } else {
            setProgress(progress)
        }
    }

    fun getProgressRatio(): Float = progress.toFloat() / max

    fun setOnProgressChanged(listener: (Float) -> Unit) { progressListener = listener }

    override fun setSecondaryProgress(secondaryProgress: Int) {
        super.setSecondaryProgress(secondaryProgress)
        // The clip follows the secondary layer's outline, so the outline is recomputed after each
        // change.
        invalidateOutline()
    }

    private fun animateProgress(target: Int) {
        // Each call stamps a fresh random tag; an older animation sees a different tag on its next
        // frame and cancels its own set, so only the newest call drives progress.
        val tag = Math.random()
        setTag(tag)
        val animatorSet = AnimatorSet()
        val progressAnimator = ValueAnimator.ofInt(progress, target).apply {
            addUpdateListener { animator ->
                if (getTag() != tag) { // tag が変わったら animation をキャンセルする
                    animatorSet.cancel()
                    return@addUpdateListener
                }
                this@ActivityPointProgressBar.progress = animator.animatedValue as Int
            }
        }
        animatorSet.apply {
            play(progressAnimator)
            duration = 1000L
            interpolator = FastOutSlowInInterpolator()
        }
        animatorSet.start()
        // The listener gets the final ratio at the start of the animation, not at its end.
        progressListener?.invoke(target.toFloat() / max)
    }

    private class SecondaryOutlineProvider(
        private val drawable: Drawable,
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.let { drawable.getOutline(it) }
        }
    }

    companion object {
        @JvmStatic
        fun ActivityPointProgressBar.updateProgress(
            pointSummary: PointSummary<ActivityPoint>?
        ) {
            // A null summary leaves the bar unchanged; otherwise the update is always animated.
            if (pointSummary == null) return
            setPointSummary(pointSummary, true)
        }
    }
}
