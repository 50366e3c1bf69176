/*
 * Shows the point-acquisition screen from its entryPoint and playPoint navigation arguments, and
 * offers a one-time dialog for the first item of the list it loads. Everything goes through the
 * activity-scoped TriviaViewModel. onCreate calls onClickPrimaryButton. onViewCreated wires the
 * view model's event flow to both navigators, binds the points, requests loadTriviaGaldaBex and
 * observes the results. The dialog's answer returns through childFragmentManager under
 * CUSTOMIZE_AREA_REQUEST_KEY. A saved flag keeps the dialog from reappearing after recreation.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.m3.mya.domain.model.add
import com.m3.mya.ui.components.fragment.GaldaBexDialogFragment
import app.trivia.binding.TriviaCardBinding as FragmentTriviaAcquisitionBinding
import dagger.hilt.android.AndroidEntryPoint
import com.wada811.databinding.viewBinding
import javax.inject.Inject
import app.ui2.Navigator
import app.ui3.getStatusBarHeight
import app.ui3.observeErrors

/**
 * クイズの資格取得画面。
 */
@AndroidEntryPoint
class TriviaAcquisitionFragment :
    Hilt_TriviaAcquisitionFragment(TriviaLayouts.fragmentTriviaAcquisition) {
    /**
     * activityViewModels returns the activity's instance, the same TriviaViewModel that
     * TriviaActivity gets through viewModels(), so loaded state is shared across the flow.
     */
    private val viewModel: TriviaViewModel by activityViewModels()
    private val args by navArgs<TriviaAcquisitionFragmentArgs>()

    private val binding by viewBinding<FragmentTriviaAcquisitionBinding>()

    /**
     * LiveData re-delivers its latest value to each new observer, so without this flag every view
     * recreation would show the dialog again.
     */
    private var galdaBexDialogShown = false

    @Inject
    lateinit var triviaNavigator: TriviaNavigator

    @Inject
    lateinit var commonNavigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no bundle and so defaults to false. A recreated fragment restores the
        // value written in onSaveInstanceState.
        galdaBexDialogShown = savedInstanceState?.getBoolean(GALDA_BEX_DIALOG_SHOWN_KEY) ?: false
        viewModel.onClickPrimaryButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(GALDA_BEX_DIALOG_SHOWN_KEY, galdaBexDialogShown)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment lives on.
        viewModel.eventFlow.setupEffect(commonNavigator, triviaNavigator, viewLifecycleOwner, childFragmentManager)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // coerceAtLeast(1) keeps the bound value at 1 or more, so a reported height of 0 is bound
        // as 1.
        binding.index = requireActivity().getStatusBarHeight().coerceAtLeast(1)
        binding.secondaryPoint = args.entryPoint
        binding.primaryPoint = args.playPoint
        // The third bound value is the sum of the two arguments, computed with add.
        binding.activityPoint = args.entryPoint.add(args.playPoint)

        observeErrors(viewModel)

        viewModel.loadTriviaGaldaBex()
        viewModel.galdaBexListState.observe(viewLifecycleOwner) { state ->
            val area = state?.myaGaldaBexList?.firstOrNull() ?: return@observe
            // A dialog is shown only for the first emission that carries a non-empty list.
            if (galdaBexDialogShown) return@observe
            galdaBexDialogShown = true
            GaldaBexDialogFragment
                .newInstance(area, CUSTOMIZE_AREA_REQUEST_KEY)
                .show(childFragmentManager, null)
            // The dialog is queued with show() before the view model is told which area was
            // offered.
            viewModel.onClickAcquisitionGaldaBex(area)
        }

        viewModel.acquisitionArea.observe(viewLifecycleOwner) { area ->
            area ?: return@observe
            // Null emissions are skipped. Each non-null area emission logs one view event.
            viewModel.logGaldaBexView(area)
        }

        // This is registered again on every view creation. The same key with the same owner
        // replaces the earlier listener, so results are handled once.
        childFragmentManager.setFragmentResultListener(
            CUSTOMIZE_AREA_REQUEST_KEY,
            this,
        ) { _, bundle ->
            when (val result = bundle.getParcelable<GaldaBexDialogFragment.Result>("result_customize_area")) {
                is GaldaBexDialogFragment.Result.Clicked -> {
                    // The detail URL is opened before the click is reported to the view model.
                    commonNavigator.openUrl(result.myaGaldaBex.detailUrl.toString())
                    viewModel.onClickTriviaGaldaBex(result.myaGaldaBex)
                }

                is GaldaBexDialogFragment.Result.Cancelled -> {
                    viewModel.onClickTriviaTop()
                }

                // A bundle without a "result_customize_area" entry yields null and is ignored.
                null -> { }
            }
        }
    }

    companion object {
        /**
         * The same constant is passed to the dialog and used for the listener, which ties the two
         * together.
         */
        private const val CUSTOMIZE_AREA_REQUEST_KEY = "trivia_acquisition_ca_dialog_request"
        private const val GALDA_BEX_DIALOG_SHOWN_KEY = "trivia_acquisition_galda_bex_dialog_shown"
    }
}
