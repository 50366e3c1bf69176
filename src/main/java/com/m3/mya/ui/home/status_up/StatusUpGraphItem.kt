/*
 * Binds the status-up summary layout to StatusUpViewModel and drives the balloon shown over the
 * graph. On bind, the graph view gets the balloon as its markup and the balloon starts invisible.
 * Whether the graph animation ends or is cancelled, animateAlpha runs. The showGraph observer
 * switches between the header and content layouts. animateAlpha either just fades the balloon in,
 * or plays a fade-in, fade-out and fade-in sequence that swaps the header for the content.
 */
package com.m3.mya.ui.home.status_up

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.home.binding.StatusUpBaseBinding
import app.model2.MembershipTier
import com.m3.mya.ui.home.LayoutRes

class StatusUpGraphItem(
    private val viewModel: StatusUpViewModel,
    private val lifecycleOwner: LifecycleOwner
) : com.xwray.groupie.databinding.BindableItem<StatusUpBaseBinding>() {

    companion object {
        const val SPAN_SIZE = 8
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_ALL_STATUS_UP_SUMMARY

    override fun bind(viewBinding: StatusUpBaseBinding, position: Int) {
        viewBinding.setStatusUp(viewModel)
        viewBinding.lifecycleOwner = lifecycleOwner

        // The balloon is handed to the graph view before any animation starts, so the graph can
        // position it.
        viewBinding.graphView.markupBalloon = viewBinding.balloonView
        viewBinding.balloonView.visibility = View.INVISIBLE

        viewBinding.graphView.animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewBinding.balloonView.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                animateAlpha(viewBinding, viewModel)
            }

            override fun onAnimationEnd(animation: Animator) {
                animateAlpha(viewBinding, viewModel)
            }

            override fun onAnimationRepeat(animation: Animator) {
                // do nothing
            }

        }

        // The previous bind's observer is dropped first, so it no longer changes a recycled view.
        viewModel.showGraph.removeObservers(lifecycleOwner)
        // Null values are ignored. True shows the header and hides the content, false does the
        // reverse, and each change hides the balloon again.
        viewModel.showGraph.observe(lifecycleOwner) {
            it ?: return@observe
            viewBinding.balloonView.visibility = View.INVISIBLE
            if (it) {
                viewBinding.headerLayout.visibility = View.VISIBLE
                viewBinding.contentLayout.visibility = View.GONE
            } else {
                viewBinding.headerLayout.visibility = View.GONE
                viewBinding.contentLayout.visibility = View.VISIBLE
            }
        }

        // With no graph animation pending and a next-term tier other than PLATINUM, the balloon
        // appears at once through a zero-duration fade. A null summary also passes this check,
        // because the ?. chain gives null, which differs from PLATINUM.
        if (viewBinding.graphView.nextAnimation == StatusUpGraph.AnimationState.NONE
            && viewModel.memberStatusSummary.value?.nextTermStatus?.memberStatus != MembershipTier.PLATINUM) {
            animateAlpha(viewBinding, viewModel, duration = 0)
        }

        // Runs after the listener is set, so the end or cancel of this animation calls
        // animateAlpha.
        viewBinding.graphView.startAnimation()
    }

    // Fades the balloon in; while the header is shown and points are still needed,
    // it fades out again and switches from the header to the content.
    private fun animateAlpha(
        viewBinding: StatusUpBaseBinding,
        viewModel: StatusUpViewModel,
        duration: Long = 500
    ) {
        viewBinding.balloonView.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        // && binds tighter than ||, so this reads as: header not visible, or (summary present with
        // pointToRankUp set) and pointToRankUp value 0. For example, with the header visible and a
        // value of 120, or with a null summary, the sequence below runs.
        if (viewBinding.headerLayout.visibility != View.VISIBLE
            || (viewModel.memberStatusSummary.value != null
                    && viewModel.memberStatusSummary.value?.pointToRankUp != null)
            && viewModel.memberStatusSummary.value?.pointToRankUp?.value == 0
        ) {
            val alpha = ObjectAnimator.ofFloat(
                viewBinding.balloonView,
                "alpha",
                0f,
                1f
            ).apply { target = viewBinding.balloonView }
            alpha.duration = duration

            animatorSet.play(alpha)
            animatorSet.start()
            return
        }
        // The three animators play in order: fade in over duration, a 3000 ms delay then a fade
        // out over 300 ms, then a fade in over 500 ms. With the default 500 ms, the sequence lasts
        // 500 + 3000 + 300 + 500 = 4300 ms.
        ObjectAnimator.ofFloat(viewBinding.balloonView, "alpha", 0f, 1f).also {
            it.duration = duration
        }.also { alphaAnim1 ->
            ObjectAnimator.ofFloat(viewBinding.balloonView, "alpha", 1f, 0f).apply {
                startDelay = 3000
                this.duration = 300
            }.also { alphaAnim2 ->
                ObjectAnimator.ofFloat(viewBinding.balloonView, "alpha", 0f, 1f).apply {
                    this.duration = 500
                    addListener(object : Animator.AnimatorListener {
                        // At the start of the last fade the header is hidden. A PLATINUM next-term
                        // tier removes the balloon, so that fade shows nothing; otherwise the
                        // content layout appears.
                        override fun onAnimationStart(animation: Animator) {
                            viewBinding.headerLayout.visibility = View.GONE
                            if (viewModel.memberStatusSummary.value?.nextTermStatus?.memberStatus == MembershipTier.PLATINUM) {
                                viewBinding.balloonView.visibility = View.GONE
                            } else {
                                viewBinding.contentLayout.visibility = View.VISIBLE
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            // do nothing
                        }

                    })
                }.also { animatorSet.playSequentially(alphaAnim1, alphaAnim2, it) }
            }
        }
        animatorSet.start()
    }
}
