/*
 * Shows the result of a played trivia question, using values from the navigation arguments and a
 * view model shared with the host activity. In onCreate it calls onClickSecondaryButton before any
 * view exists. During view setup it writes the argument trivia into the view model and binds the
 * chosen id, the question and the play response. The submit button opens activity points and then
 * returns to the top. After the view is created, the view model's eventFlow is wired to both
 * navigators and the child fragment manager for the lifecycle of the view.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.trivia.binding.TriviaPlayBinding
import app.ui3.observeErrors
import app.ui3.getStatusBarHeight
import javax.inject.Inject
import app.ui2.Navigator

@AndroidEntryPoint
class TriviaResultFragment : Hilt_TriviaResultFragment() {

    @Inject
    lateinit var commonNavigator: Navigator

    @Inject
    lateinit var triviaNavigator: TriviaNavigator

    lateinit var binding: TriviaPlayBinding
    private val resultViewModel: TriviaViewModel by activityViewModels()
    private val resultArgs: TriviaResultFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, and it runs again whenever the fragment instance is
        // recreated.
        resultViewModel.onClickSecondaryButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, TriviaLayouts.play, container, false)
        observeErrors(resultViewModel)
        // Replaces whatever trivia the shared view model held with the one from the arguments.
        resultViewModel.playingTrivia.value = resultArgs.trivia
        binding.viewModel = resultViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.progress = requireActivity().getStatusBarHeight().coerceAtLeast(1)
        binding.selectedChoiceId = resultArgs.triviaQuestionId
        binding.question = resultArgs.triviaQuestion

        val response = resultArgs.triviaPlayResponse
        binding.response = response
        // The navigator call comes first and uses the entryPoint and playPoint from the argument
        // response captured above.
        binding.submitButton.setOnClickListener {
            triviaNavigator.openActivityPoints(response.entryPoint, response.playPoint)
            resultViewModel.onClickBackToTop()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultViewModel.eventFlow.setupEffect(
            commonNavigator,
            triviaNavigator,
            viewLifecycleOwner,
            childFragmentManager
        )
    }
}
