/*
 * Shows one trivia question with its choices as a vertical list separated by dividers, using a
 * view model shared with the host activity. While the view is created, it either hands the view
 * model a trivia passed in the navigation arguments or asks it to load one by id. In both cases it
 * then calls clickLoadDetail with that id. Once the view exists, it rebuilds the choice list each
 * time selectedTrivia emits, and connects triviaRequests to the navigator for the lifecycle of the
 * view.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.m3.mya.domain.model.TriviaChoice
import dagger.hilt.android.AndroidEntryPoint
import app.trivia.binding.TriviaFooterBinding
import errors.ApiErrorType
import errors.ApiException
import app.ui3.observeErrors
import app.ui3.getStatusBarHeight
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class TriviaHistoryQuestionFragment : Hilt_TriviaHistoryQuestionFragment() {

    @Inject
    lateinit var triviaNavigator: TriviaNavigator

    lateinit var binding: TriviaFooterBinding
    /**
     * Scoped to the host activity, so other fragments in that activity that use activityViewModels
     * get this same instance and its state.
     */
    private val viewModel: TriviaHistoryViewModel by activityViewModels()
    private val navArgs: TriviaHistoryQuestionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, TriviaLayouts.footer, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The status bar height is never passed on below 1: a reported height of 0 becomes 1.
        binding.position = requireActivity().getStatusBarHeight().coerceAtLeast(1)

        observeErrors(viewModel)

        val triviaFromArg = navArgs.triviaContent
        // A trivia given in the arguments is shown at once without loading; only the id path goes
        // through loadTriviaDetail.
        if (triviaFromArg != null) {
            viewModel.showTriviaDetail(triviaFromArg)
            viewModel.clickLoadDetail(triviaFromArg.id)
        } else {
            // When neither argument is set, onCreateView throws instead of returning a view.
            val triviaId = navArgs.questionId
                ?: throw ApiException(
                    ApiErrorType.UNKNOWN,
                    "Either triviaContent or triviaContentId must be non-null.",
                )
            viewModel.loadTriviaDetail(triviaId)
            viewModel.clickLoadDetail(triviaId)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTriviaContent()
        viewModel.triviaRequests.setupEffect(triviaNavigator, viewLifecycleOwner)
    }

    private fun observeTriviaContent() {
        viewModel.selectedTrivia.observe(viewLifecycleOwner) { trivia ->
            binding.buttonContainer.removeAllViews()
            // The container is cleared first so that a repeated emission replaces the old choices
            // rather than adding to them.
            trivia.question.choices.forEachIndexed { index, choice ->
                val v = createChoiceView(choice)
                binding.buttonContainer.addView(v)
                // Dividers go only between choices, so three choices give five children: choice,
                // divider, choice, divider, choice.
                if (index < trivia.question.choices.size - 1) {
                    binding.buttonContainer.addView(createDivider())
                }
            }
        }
    }

    private fun createChoiceView(choice: TriviaChoice) = TriviaChoiceView2(requireContext()).apply {
        this.choice = choice
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun createDivider(): View {
        val margin = resources.getDimensionPixelSize(R.dimen.trivia_margin)
        return ImageView(requireContext()).apply {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    TriviaDrawableRes.divider
                )
            )
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                requireContext().resources.displayMetrics.density.times(8).roundToInt(),
            ).apply {
                // Only the left and right sides are inset, so the divider is narrower than the
                // container.
                setMargins(margin, 0, margin, 0)
            }
        }
    }
}
