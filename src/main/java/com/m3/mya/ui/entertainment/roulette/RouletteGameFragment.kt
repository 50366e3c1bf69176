/*
 * Runs the spin screen. Tapping the top image swaps it for an indicator and asks the shared view
 * model to play for the contentId from the navigation arguments. The first non-null result starts
 * a 5-second rotation of the background image and, when it stops, navigates to the result screen.
 * A non-null state from the view model brings the top image back. WHEEL_ORDER ties each point
 * value to a slot angle.
 */
package com.m3.mya.ui.entertainment.roulette

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.PlayRouletteResult
import dagger.hilt.android.AndroidEntryPoint
import roulette.databinding.GameLayoutBaseBinding
import javax.inject.Inject

@AndroidEntryPoint
class RouletteGameFragment : Hilt_RouletteGameFragment() {
    /**
     * Holds the navigation arguments; only contentId is read.
     */
    private val wheelViewModel: RouletteGameFragmentArgs by navArgs()
    private val viewModel: RouletteViewModel by activityViewModels()

    @Inject
    lateinit var navigator: RouletteNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists.
        viewModel.logRouletteStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            DataBindingUtil.inflate<GameLayoutBaseBinding>(
                inflater,
                RouletteLayouts.GAME,
                container,
                false
            )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.gameBinding.topImage.setOnClickListener {
            binding.gameBinding.topImage.visibility = View.INVISIBLE
            binding.gameBinding.indicatorImage.visibility = View.VISIBLE
            val playResult = viewModel.playRoulette(wheelViewModel.contentId)
            playResult.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Detaching after the first non-null result keeps a later emission from
                    // starting a second spin.
                    playResult.removeObservers(viewLifecycleOwner)
                    binding.gameBinding.indicatorImage.visibility = View.INVISIBLE
                    startSpin(binding.backgroundImage, it)
                }
            }
            // Clearing this owner's state observers first means repeated taps leave just one
            // observer.
            viewModel.state.removeObservers(viewLifecycleOwner)
            viewModel.state.observe(viewLifecycleOwner) {
                // Any non-null state hides the indicator and restores the top image, so the wheel
                // can be tapped again.
                if (it != null) {
                    binding.gameBinding.indicatorImage.visibility = View.INVISIBLE
                    binding.gameBinding.topImage.visibility = View.VISIBLE
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow.setupEffect(
            activity = requireActivity(),
            lifecycleOwner = viewLifecycleOwner,
            navigator = navigator,
            fragmentManager = childFragmentManager
        )
    }

    // ルーレットの回転アニメーションを設定
    private fun createSpinAnimator(wheel: ImageView, roulettePoint: ActivityPoint): Animator {
        val targetPoint = roulettePoint.value
        // 結果がどの位置にあるかを計算
        val targetIndex = WHEEL_ORDER.indexOf(targetPoint)
        // 位置が見つからない場合は等速で回し続ける
        if (targetIndex == -1) {
            // A value not on the wheel loops at constant speed, just under ten turns every 5 s.
            // The first repeat fires onAnimationRepeat, which stops the loop and navigates to the result.
            return ObjectAnimator.ofFloat(
                wheel,
                "rotation",
                0f,
                3588f
            ).apply {
                interpolator = LinearInterpolator() // 等速
                duration = 5000
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
        }
        // Each of the ten slots spans 36 degrees, plus ten full turns. For example, a value of 8
        // sits at index 2, giving 360*2/10 + 3600 = 72 + 3600 = 3672 degrees.
        val targetDegrees =
            (360 * targetIndex).toFloat() / WHEEL_ORDER.size + (
                360 * 10
                )

        // 回転の設定 10回転させて、5000ミリ秒（5秒）の間に回す。
        return ObjectAnimator.ofFloat(
            wheel,
            "rotation",
            0f,
            targetDegrees
        ).apply {
            // Factor 1 makes the wheel start fast and slow smoothly to rest on the target angle.
            interpolator = DecelerateInterpolator(1f) // 減速
            duration = 5000 // 5000ミリ秒
        }
    }

    // ルーレットをスピンさせる
    private fun startSpin(wheel: ImageView, result: PlayRouletteResult) {
        // 結果画面に遷移
        val navigateToResult = {
            navigator.navigateToResult(result)
        }
        // The listener is attached after start(); the end and repeat callbacks used here arrive on
        // later frames.
        createSpinAnimator(wheel, result.playPoint).apply { start() }
            .addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    navigateToResult()
                }
                override fun onAnimationCancel(animation: Animator) {}
                // Reached only by the infinite loop. Removing the listener before cancel() matters
                // because cancel() also triggers onAnimationEnd, which would navigate a second
                // time.
                override fun onAnimationRepeat(animation: Animator) {
                    animation.removeListener(this)
                    animation.cancel()
                    navigateToResult()
                }
            })
    }

    companion object {
        // ルーレットの配置順序 Androidの角度は右から時計回りに数字が増えていく
        val WHEEL_ORDER = listOf(10, 2, 8, 4, 6, 1, 9, 3, 7, 5)
    }
}
