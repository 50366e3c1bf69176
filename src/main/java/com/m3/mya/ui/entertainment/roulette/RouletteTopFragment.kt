/*
 * Roulette top screen sharing the activity-scoped RouletteViewModel with the other roulette
 * screens. Creating the fragment logs that a roulette finished. The view binds the view model,
 * shows errors from state as short Snackbars, and pushes the right icon below the top system
 * inset. Each resume reloads the entertainment content, and each non-null content emitted has its
 * status reported. The view model's event flow is wired to the navigator and the child fragment
 * manager.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import roulette.databinding.BonusBoardBaseBinding
import javax.inject.Inject
import app.ui3.errorMessage

@AndroidEntryPoint
class RouletteTopFragment : Hilt_RouletteTopFragment() {
    @Inject
    lateinit var navigator: RouletteNavigator

    private val viewModel: RouletteViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.logRouletteFinished()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<BonusBoardBaseBinding>(
                inflater,
                RouletteLayouts.TOP,
                container,
                false,
            )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A null value means there is no error, so nothing is shown.
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let { error ->
                Snackbar
                    .make(requireView(), error.errorMessage(requireContext()), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }

        val iconRightView = binding.iconRight

        // 上端のインセット分だけ上マージンを加算する
        ViewCompat.setOnApplyWindowInsetsListener(iconRightView) { view, windowInsets ->
            view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For a 63 px top inset and a TOP_MARGIN of 16 px, the margin becomes 79 px; it is
                // recomputed from scratch on each pass, so repeated inset dispatches don't
                // accumulate.
                topMargin = windowInsets.systemWindowInsetTop + iconRightView.context.resources.getDimensionPixelSize(RouletteDimens.TOP_MARGIN)
            }

            windowInsets
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the content after returning from another screen, and
        // the new content then reaches the status report below.
        viewModel.loadEntertainment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventFlow.setupEffect(
            activity = requireActivity(),
            navigator = navigator,
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager,
        )

        viewModel.entertainment.observe(viewLifecycleOwner) {
            it?.let { content ->
                viewModel.reportStatus(content.status)
            }
        }
    }
}
