/*
 * Shows the trivia top screen and connects it to a view model shared across the activity. onCreate
 * starts the initial loads. onViewCreated routes view model events to the two injected navigators,
 * binds the layout, and registers observers, then calls loadCustomizeAreas last. Tapping the quiz
 * card starts a quiz and opens its question. The first entry of the past trivia list opens a
 * dialog, whose result comes back through the child fragment manager under a request key and
 * becomes further view model calls or a URL open.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.ui.components.fragment.GaldaBexDialogFragment
import app.trivia.binding.TriviaResultBinding2 as FragmentTriviaTopBinding
import dagger.hilt.android.AndroidEntryPoint
import com.wada811.databinding.fragmentViewBinding
import app.ui3.observeErrors
import app.extensions.setOnClickActionWithDelay
import javax.inject.Inject
import app.ui2.Navigator

@AndroidEntryPoint
class TriviaTopFragment : Hilt_TriviaTopFragment(TriviaLayouts.fragment_trivia_top) {
    /**
     * ViewModel. アクティビティスコープで共有される.
     */
    private val viewModel: TriviaViewModel by activityViewModels()

    /**
     * Fragment に対する ViewBinding の委譲インスタンス.
     */
    private val binding: FragmentTriviaTopBinding by fragmentViewBinding()

    private val args by navArgs<TriviaTopFragmentArgs>()

    @Inject
    lateinit var triviaNavigator : TriviaNavigator

    @Inject
    lateinit var commonNavigator : Navigator

    /**
     * {@inheritDoc}.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.onClickTertiaryButton()

        // savedInstanceState is null only on first creation, so the past trivia load is not
        // repeated after the fragment is recreated.
        if (args.fromDetailPage && savedInstanceState == null) {
            viewModel.loadPastTriviaGaldaBex()
        }
    }

    /**
     * {@inheritDoc}.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region エフェクト
        viewModel.eventFlow.setupEffect(
            commonNavigator,
            triviaNavigator,
            viewLifecycleOwner,
            childFragmentManager
        )

        //endregion

        //region バインディング設定
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        //endregion

        binding.cardFour.setOnClickActionWithDelay {
            // A null pair from startTrivia is ignored. Otherwise the entertainment content must be
            // a Trivia, or the cast below throws.
            viewModel.startTrivia().observe(viewLifecycleOwner) { pair ->
                val (entertainment, triviaInProgress) = pair ?: return@observe
                triviaNavigator.openQuestion(
                    entertainment.id,
                    entertainment.content as Entertainment.Content.Trivia,
                    triviaInProgress.question,
                )
            }
            // Runs right away on each click, whether or not the quiz start returns a result.
            viewModel.onClickCloseDialog()
        }

        binding.iconOne.apply {
            setOnClickListener {
                triviaNavigator.closeScreen()
            }

            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                v.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The top margin is the system window top inset plus a fixed dimension, for
                    // example 24px + 16px = 40px. The insets are returned unchanged.
                    topMargin = insets.systemWindowInsetTop +
                            v.context.resources.getDimensionPixelSize(TriviaDimens.top_inset)
                }
                insets
            }
        }

        observeErrors(viewModel)

       viewModel.pastTriviaAreaListState.observe(viewLifecycleOwner){
          // Only the first area in the list is shown. A null state, a null list or an empty list
          // shows nothing.
          it?.myaGaldaBexList?.firstOrNull()?.let { area ->
              GaldaBexDialogFragment.newInstance(area, TRIVIA_DIALOG_REQUEST_KEY).show(childFragmentManager, null)
              viewModel.onClickAcquisitionQuizGaldaBex(area)
          }
        }

        viewModel.topInfoArea.observe(viewLifecycleOwner) { galdaBex ->
            galdaBex?.let { viewModel.logGaldaBexView(galdaBex) }
        }

        // Uses the same request key that was given to the dialog above. A missing result under
        // result_customize_area is ignored.
        childFragmentManager.setFragmentResultListener(TRIVIA_DIALOG_REQUEST_KEY, this) { _, bundle ->
            val result = bundle.getParcelable<GaldaBexDialogFragment.Result>("result_customize_area") ?: return@setFragmentResultListener
            when (result) {
                is GaldaBexDialogFragment.Result.Clicked -> {
                    commonNavigator.openUrl(result.myaGaldaBex.detailUrl.toString())
                    viewModel.onClickPastTriviaGaldaBex(result.myaGaldaBex)
                }

                is GaldaBexDialogFragment.Result.Cancelled -> {
                    viewModel.onClickPastTrivia()
                }

                else -> {}
            }
        }

        viewModel.loadCustomizeAreas()
    }

    companion object {
        private const val TRIVIA_DIALOG_REQUEST_KEY = "trivia_top_ca_dialog_request"
    }
}
