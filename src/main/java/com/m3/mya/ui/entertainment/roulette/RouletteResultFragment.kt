/*
 * Shows one roulette play result on a screen that shares the activity-scoped RouletteViewModel
 * with the other roulette screens. Creating the fragment logs a retry. Building the view binds the
 * view model, reads the play result from the navigation arguments, reports its bonus points and
 * binds it. Once the view exists, the view model's event flow is wired to the navigator and the
 * child fragment manager.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import roulette.databinding.BoardBaseBinding
import javax.inject.Inject

@AndroidEntryPoint
class RouletteResultFragment : Hilt_RouletteResultFragment() {
    @Inject
    lateinit var navigator: RouletteNavigator

    private val viewModel: RouletteViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.logRouletteRetry()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<BoardBaseBinding>(
                inflater,
                RouletteLayouts.RESULT,
                container,
                false,
            )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // With no arguments, the view is returned with no result bound and no bonus points
        // reported; because onCreateView runs on each view recreation, the report can repeat.
        val playResult = arguments?.let { RouletteResultFragmentArgs.fromBundle(it).playResult } ?: return binding.root

        viewModel.reportBonusPoint(playResult)
        binding.result = playResult

        return binding.root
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
    }
}
