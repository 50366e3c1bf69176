package app.home.items

import android.animation.AnimatorInflater
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import binding.ActivityPointBindingBase
import c8.c_2
import c8.t_2
import c8.v_2
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.MipmapRes
import com.m3.mya.ui.home.StringRes
import extensions.whenLaidOut
import app.ui4.ClipPathOutlineProvider

/**
 * Progress bar with a balloon that follows the current ratio, plus an animation driven by the view
 * model.
 */
class ActivityPointProgressItem(
    private val viewModel: ActivityPointViewModel,
    private val lifecycleOwner: LifecycleOwner
) : n8.a_2<ActivityPointBindingBase>() {

    /**
     * Subscribed once per item, not per bind; null refresh events are skipped.
     */
    init {
        viewModel.getRefreshEvent().observe(lifecycleOwner, Observer {
            it?.let { s() }
        })
    }

    override fun w(viewBinding: ActivityPointBindingBase, i1: Int) {
        // A known summary is applied at once; with no summary yet, the bar keeps whatever it
        // showed before.
        val summary = viewModel.getPointSummary().value
        summary?.let {
            viewBinding.activityPointProgress.setPointSummary(it, false)
        }

        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(lifecycleOwner)

        val context = viewBinding.activityPointProgress.context

        val progressDrawable = h.a_2.b(context, DrawableRes.ACTIVITY_POINT_PROGRESS)
        viewBinding.activityPointProgress.setProgressDrawable(progressDrawable)

        // Passes true while progress changes, unlike the false used for the first placement below.
        viewBinding.activityPointProgress.setOnProgressChanged {
            viewBinding.balloon.moveTo(
                computeBalloonX(it, viewBinding.activityPointProgress),
                viewBinding.balloon.y + viewBinding.balloon.height, true
            )
        }

        // Width is zero before layout, so computeBalloonX would return only x; placement waits
        // until the bar is measured.
        whenLaidOut(viewBinding.activityPointProgress) {
            viewBinding.balloon.moveTo(
                computeBalloonX(
                    it.progressRatio,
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
        kiraAnimator.target = animationView
        // True starts the animation and false ends it; a null value changes nothing.
        viewModel.getShowAnimation().observe(lifecycleOwner, Observer { showAnimation ->
            showAnimation?.let {
                if (it) {
                    kiraAnimator.start()
                } else {
                    kiraAnimator.end()
                }
                // An IllegalStateException from the refresh is swallowed so this observer callback
                // cannot crash the screen.
                try {
                    s()
                } catch (e: IllegalStateException) {
                    // a failed refresh is ignored
                }
            }
        })

        viewBinding.setOnClickListener {
            showAboutBalloon(context, it)
        }
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_ALL_ACTIVITY_POINT_SUMMARY

    companion object{
        const val GRID_SPAN = 8
    }

    private fun showAboutBalloon(context: Context, anchor: View){
        val balloon = t_2.a_2(context).apply {
            u1(Int.MIN_VALUE)
            i1(16)
            g1(Int.MIN_VALUE)
            q1(context.getString(StringRes.ABOUT_GRAPH_MESSAGE))
            s1(Gravity.START)
            r1(DimenRes.ON_ACCENT)
            t1(14f)
            a1(c_2.ALIGN_ANCHOR)
            b1(14)
            Z0(0.5f)
            l1(8)
            e1(6f)
            c1(DimenRes.BALLOON_BACKGROUND)
            d1(v_2.FADE)
            h1(X())
            a()
        }.a()
        balloon.L0(anchor)
    }

    /**
     * Maps a 0..1 ratio onto the bar: width 200, x 16, ratio 0.25 gives 66.
     */
    private fun computeBalloonX(ratio: Float, progressBar: ProgressBar): Float {
        return progressBar.width * ratio + progressBar.x
    }
}
