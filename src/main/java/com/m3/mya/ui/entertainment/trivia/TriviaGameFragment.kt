/*
 * Shows one question taken from the navigation arguments, lets the user tap a choice, and submits
 * the answer. onCreateView inflates the game layout into a TriviaScrollBinding and binds the
 * activity-scoped TriviaViewModel. It then adds one choice view per choice and wires the submit
 * button. onViewCreated connects the view model's event flow to the injected navigators. A tapped
 * choice passes its id and index to the view model, and submitting observes the play result to
 * open the result screen.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.trivia.binding.TriviaScrollBinding
import app.ui2.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Today's question: the user picks one choice and submits it, then the result screen opens. */
@AndroidEntryPoint
class TriviaGameFragment : Hilt_TriviaGameFragment() {

    @Inject
    lateinit var commonNavigator: Navigator

    @Inject
    lateinit var triviaNavigator: TriviaNavigator

    /**
     * This view model is scoped to the activity, so every fragment of that activity that uses
     * activityViewModels gets the same instance and state.
     */
    private val viewModel: TriviaViewModel by activityViewModels()
    private val args: TriviaGameFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TriviaScrollBinding = DataBindingUtil.inflate(inflater, TriviaLayouts.fragment_trivia_game, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleText.text = args.triviaQuestion.body
        viewModel.onClickStart(args.triviaQuestionId)
        args.triviaQuestion.choices.forEachIndexed { index, choice ->
            binding.container.addView(TriviaChoiceView2(requireContext()).apply {
                this.choice = choice
                setOnClickListener {
                    // The tapped position goes to the binding. For example, tapping the third
                    // choice sets 2, because forEachIndexed counts from zero.
                    binding.index = index
                    viewModel.selectQuestion(choice.id, index)
                }
            })
        }
        binding.actionButton.setOnClickListener {
            // Each tap calls playTriviaQuestion again and observes the returned data until the
            // view is destroyed.
            viewModel.playTriviaQuestion(args.triviaQuestionId).observe(viewLifecycleOwner) { response ->
                // The result reads this id as the trivia's, which its like sends.
                triviaNavigator.openResult(args.triviaQuestionId, args.trivia, args.triviaQuestion, response)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow.setupEffect(commonNavigator, triviaNavigator, viewLifecycleOwner, childFragmentManager)
    }
}
