/*
 * Shows the trivia result layout through data binding. It binds a view model that is shared
 * through the activity's store and passes in the status bar height. It then subscribes to errors
 * and, once the view exists, connects the view model's trivia requests to the injected navigator.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import app.trivia.binding.TriviaResultBinding
import javax.inject.Inject
import app.ui3.getStatusBarHeight
import app.ui3.observeErrors

@AndroidEntryPoint(Fragment::class)
class TriviaHistoryAnswerFragment : Hilt_TriviaHistoryAnswerFragment() {
  /**
   * Taken from the activity's store and factory, so other fragments in the same activity that
   * request this class the same way share one instance.
   */
  private val viewModel: TriviaHistoryViewModel by createViewModelLazy(
      viewModelClass = TriviaHistoryViewModel::class,
      storeProducer = { requireActivity().viewModelStore },
      extrasProducer = { requireActivity().defaultViewModelCreationExtras },
      factoryProducer = { requireActivity().defaultViewModelProviderFactory }
  )

  @Inject
  lateinit var triviaNavigator: TriviaNavigator

  /**
   * Assigned in onCreateView, and reading it earlier throws.
   */
  lateinit var binding: TriviaResultBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, TriviaLayoutRes.LAYOUT_TRIVIA_RESULT, container, false)
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    // Kept at 1 or more even when the reported height is 0 or negative.
    binding.position = requireActivity().getStatusBarHeight().coerceAtLeast(1)
    observeErrors(viewModel)

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, so viewLifecycleOwner is available here, and Hilt has already
    // injected the navigator by this point.
    viewModel.triviaRequests.setupEffect(
        triviaNavigator = triviaNavigator,
        lifecycleOwner = viewLifecycleOwner
    )
  }
}
