/*
 * Shows the roulette result screen. It logs the screen on creation, inflates the acquisition
 * layout, reads the play result from the fragment arguments, reports its points to the
 * activity-scoped view model shared with the game screen, and binds both into the layout. It then
 * loads customize areas and shows the first one in a dialog, whose outcome comes back through the
 * child fragment manager as a fragment result. Event-flow effects are wired once the view exists.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.m3.mya.ui.components.fragment.GaldaBexDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import roulette.databinding.ResultBaseBinding
import javax.inject.Inject
import app.ui2.Navigator

@AndroidEntryPoint
class RouletteAcquisitionFragment : Hilt_RouletteAcquisitionFragment() {

    private val viewModel: RouletteViewModel by activityViewModels()

    @Inject
    lateinit var commonNavigator: Navigator

    @Inject
    lateinit var navigator: RouletteNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lives in onCreate, so it logs once per fragment instance, not on each view recreation.
        viewModel.logRouletteShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<ResultBaseBinding>(
                inflater,
                RouletteLayouts.ACQUISITION,
                container,
                false
            )

        // Without arguments the bare layout is returned: no binding, no point report, no dialog
        // observer and no result listener.
        val args = arguments?.let {  RouletteResultFragmentArgs.fromBundle(it) } ?: return binding.root

        val result = args.playResult
        viewModel.reportPlayPoint(result)

        binding.apply {
            viewModel = this@RouletteAcquisitionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            this.result = result
        }

        // カスタマイズエリアが設定されていれば、ダイアログで表示する
        viewModel.loadCustomizeAreas()
        viewModel.galdaBexList.observe(viewLifecycleOwner) { list ->
            list?.myaGaldaBexList?.firstOrNull()?.takeIf {
                // The tag check keeps a second dialog from opening when the list is emitted again
                // while one is still attached.
                childFragmentManager.findFragmentByTag(tagGaldaBexDialog) == null
            }?.let { galdaBex ->
                GaldaBexDialogFragment.newInstance(
                    galdaBex = galdaBex,
                    requestKey = requestKeyGaldaBexResult
                ).show(childFragmentManager, tagGaldaBexDialog)
                // Runs only when a dialog was actually shown.
                viewModel.onGaldaBexViewed(galdaBex)
            }
        }

        // カスタマイズエリアの表示結果を受け取り、ビジネスロジックを開始する
        childFragmentManager.setFragmentResultListener(
            requestKeyGaldaBexResult,
            this
        ) { _, bundle ->
            val resultKey = "result_customize_area"
            // A missing result key gives null, which is ignored.
            when (val r = bundle.getParcelable<GaldaBexDialogFragment.Result>(resultKey)) {
                is GaldaBexDialogFragment.Result.Clicked -> {
                    commonNavigator.openUrl(r.myaGaldaBex.detailUrl.toString())
                    viewModel.onGaldaBexClicked(r.myaGaldaBex)
                }

                is GaldaBexDialogFragment.Result.Cancelled -> {
                    viewModel.sendViewLog()
                }

                null -> {}
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow.setupEffect(
            activity = requireActivity(),
            navigator = navigator,
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager
        )
    }

    companion object {
        /**
         * Must be the same key handed to newInstance and to setFragmentResultListener, so the
         * dialog's result reaches this fragment.
         */
        private val requestKeyGaldaBexResult = "roulette_acquisition_ca_dialog_request"

        private const val tagGaldaBexDialog = "roulette_acquisition_ca_dialog"
    }
}
