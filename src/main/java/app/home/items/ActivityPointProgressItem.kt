/*
 * Shows the activity point summary as a progress bar, a balloon view whose anchor follows the
 * bar's progress, and an animated view. The init block observes the summary for the item's
 * lifetime and calls notifyChanged on each non-null value, which rebinds the row from the view
 * model's current value. Each bind also replaces the showAnimation observer, so the animator it
 * starts or ends belongs to that bind's views.
 */
package app.home.items

import android.animation.AnimatorInflater
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.home.binding.ActivityPointBindingBase
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.MipmapRes
import com.m3.mya.ui.home.StringRes
import app.extensions.whenLaidOut
import app.ui4.ClipPathOutlineProvider

class ActivityPointProgressItem(
    private val viewModel: ActivityPointViewModel,
    private val lifecycleOwner: LifecycleOwner
) : com.xwray.groupie.databinding.BindableItem<ActivityPointBindingBase>() {

    /**
     * Registered once per item, not once per bind; a null summary is skipped, so no refresh is
     * triggered for it.
     */
    init {
        viewModel.activityPointSummary.observe(lifecycleOwner, Observer {
            it?.let { notifyChanged() }
        })
    }

    override fun bind(viewBinding: ActivityPointBindingBase, i1: Int) {
        val summary = viewModel.activityPointSummary.value
        // Until the first summary arrives, nothing is passed to the progress bar.
        summary?.let {
            viewBinding.activityPointProgress.setPointSummary(it, false)
        }

        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(lifecycleOwner)

        val context = viewBinding.activityPointProgress.context

        val progressDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableRes.ACTIVITY_POINT_PROGRESS)
        viewBinding.activityPointProgress.setProgressDrawable(progressDrawable)

        // On each progress change, the balloon anchor moves to the x for the new ratio, at the
        // balloon view's bottom edge.
        viewBinding.activityPointProgress.setOnProgressChanged {
            viewBinding.balloon.setAnchor(
                computeBalloonX(it, viewBinding.activityPointProgress),
                viewBinding.balloon.y + viewBinding.balloon.height, true
            )
        }

        // The starting anchor needs the bar's real width, which is 0 before layout, so it is
        // computed through whenLaidOut using the bar's current progress ratio.
        whenLaidOut(viewBinding.activityPointProgress) {
            viewBinding.balloon.setAnchor(
                computeBalloonX(
                    it.getProgressRatio(),
                    it
                ),
                viewBinding.balloon.y + viewBinding.balloon.height, false
            )
        }

        val animationView = viewBinding.animationView
        val providerFactory =
            ClipPathOutlineProvider.createFromXml(context.resources, DrawableRes.ANIMATION_OUTLINE)
        animationView.outlineProvider = providerFactory
        val kiraAnimator =
            AnimatorInflater.loadAnimator(context, MipmapRes.POINT_ANIMATION)
        kiraAnimator.setTarget(animationView)
        // The previous bind's observer is dropped first, so only this bind's animator runs.
        viewModel.showAnimation.removeObservers(lifecycleOwner)
        // true starts the animator, false ends it, and null does nothing. After either change the
        // row is refreshed. RecyclerView throws IllegalStateException when told of changes while
        // it is computing a layout, and the catch below absorbs that.
        viewModel.showAnimation.observe(lifecycleOwner, Observer { showAnimation ->
            showAnimation?.let {
                if (it) {
                    kiraAnimator.start()
                } else {
                    kiraAnimator.end()
                }
                try {
                    notifyChanged()
                } catch (e: IllegalStateException) {
                    // a failed refresh is ignored
                }
            }
        })

        viewBinding.setClickHandler {
            showAboutBalloon(context, it)
        }
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_ALL_ACTIVITY_POINT_SUMMARY

    companion object{
        const val GRID_SPAN = 8
    }

    private fun showAboutBalloon(context: Context, anchor: View){
        val balloon = Balloon.Builder(context).apply {
            setWidth(Int.MIN_VALUE)
            setPadding(16)
            setHeight(Int.MIN_VALUE)
            setText(context.getString(StringRes.ABOUT_GRAPH_MESSAGE))
            setTextGravity(Gravity.START)
            setTextColorResource(DimenRes.ON_ACCENT)
            setTextSize(14f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowSize(14)
            setArrowPosition(0.5f)
            setMargin(8)
            setCornerRadius(6f)
            setBackgroundColorResource(DimenRes.BALLOON_BACKGROUND)
            setBalloonAnimation(BalloonAnimation.FADE)
        }.build()
        balloon.showAlignBottom(anchor)
    }

    /**
     * Maps a progress ratio to an x in the bar's parent by offsetting from the bar's left edge: a
     * width of 200, a ratio of 0.25 and an x of 16 give 200 × 0.25 + 16 = 66.
     */
    private fun computeBalloonX(ratio: Float, progressBar: ProgressBar): Float {
        return progressBar.width * ratio + progressBar.x
    }
}
