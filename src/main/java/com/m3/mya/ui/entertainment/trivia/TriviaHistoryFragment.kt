/*
 * Shows a paged list of past trivia entries backed by a view model shared with the host activity.
 * Scrolling to the bottom asks that model for the next page, and a loading signal clears the list
 * and resets the model. When the model supplies GaldaBex data, a dialog is opened for its first
 * entry. The dialog's fragment result is then routed to a URL opener and the model's click
 * handlers.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.scrollBottomEvents
import com.xwray.groupie.GroupAdapter as ItemAdapter
import com.xwray.groupie.Section as ItemSection
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder
import app.trivia.binding.TriviaRefreshBinding
import app.ui2.Navigator
import app.ui3.getStatusBarHeight
import app.ui3.observeErrors
import com.m3.mya.ui.components.fragment.GaldaBexDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TriviaHistoryFragment : Hilt_TriviaHistoryFragment() {

    companion object
    @Inject
    lateinit var triviaNavigator: TriviaNavigator

    @Inject
    lateinit var commonNavigator: Navigator

    /**
     * Scoped to the host activity, so the model and its state outlive this fragment and its view.
     */
    private val viewModel by activityViewModels<TriviaHistoryViewModel>()

    private lateinit var binding: TriviaRefreshBinding
    /**
     * The section begins with a TriviaTopAdapter item; history items are later supplied through
     * update.
     */
    private val triviaAdapter: ItemSection = ItemSection().apply {
        add(TriviaTopAdapter())
    }
    /**
     * Fields owned by the fragment, so the adapter survives view recreation and is reattached in
     * onViewCreated.
     */
    private val concatAdapter: ItemAdapter<ItemViewHolder> = ItemAdapter<ItemViewHolder>().apply {

        add(triviaAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.reset()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, TriviaLayouts.triviaHistory, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Forces a positive value: a reported status bar height of 0 becomes 1.
        binding.position = requireActivity().getStatusBarHeight().coerceAtLeast(1)
        observeErrors(viewModel)
        viewModel.clickBack()
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching here stops it holding onto a destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.triviaRequests.setupEffect(triviaNavigator, viewLifecycleOwner)
        val layoutManager = LinearLayoutManager(requireContext())

        // The scroll-bottom flow runs in the view lifecycle scope, so collection stops when the
        // view is destroyed.
        binding.recyclerView.apply {
            adapter = this@TriviaHistoryFragment.concatAdapter
            this.layoutManager = layoutManager
        }.apply {
            addItemDecoration(
                DividerItemDecoration(context, layoutManager.orientation).apply {
                    ContextCompat.getDrawable(context, TriviaDrawableRes.divider)?.let(::setDrawable)
                },
            )
        }.scrollBottomEvents().onEach {
            // Reaching the end of the list requests the next page
            viewModel.loadNextPage()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.swipeRefresh.setColorSchemeResources(TriviaColorRes.refresh)
        // Tapping the background image and pressing back both call navigateToTopAndPopup.
        binding.backgroundImage.setOnClickListener { onNavigateUpClicked(it) }
        // Tied to the view lifecycle owner, so the callback is removed along with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            with(triviaNavigator) {
                navigateToTopAndPopup()
            }
        }
        // Only a true value acts; false or null leave the list untouched.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                // Empties the section and resets the model so that incoming data starts from an
                // empty list.
                triviaAdapter.clear()
                viewModel.reset()
            }
        }
        viewModel.pastTriviaList.observe(viewLifecycleOwner) { list ->
            if (list != null) {

                // Each entry is wrapped with the view lifecycle owner and the model, and update
                // replaces the section's current items.
                val items = list.map { TriviaHistoryItem(viewLifecycleOwner, it, viewModel) }
                triviaAdapter.update(items)

            }
        }
        viewModel.galdaBexList.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Only the first entry is shown; an empty list opens no dialog.
                val galdaBex = data.myaGaldaBexList.firstOrNull()
                if (galdaBex != null) {

                    // This request key must match the one registered at the result listener below.
                    GaldaBexDialogFragment.newInstance(galdaBex, "trivia_history_ca_dialog_request").show(parentFragmentManager, null)
                    viewModel.clickGaldaBexView(galdaBex)
                }

            }
        }
        // Registered with the fragment itself, not its view, as lifecycle owner.
        parentFragmentManager
            .setFragmentResultListener("trivia_history_ca_dialog_request", this) { key, result ->
                onCustomizeResult(key, result)
            }
    }
    private fun onNavigateUpClicked(view: View) {

        with(triviaNavigator) {
            navigateToTopAndPopup()
        }
    }

    /**
     * Returns early when the bundle has no result. Clicked opens the entry's detail URL and
     * reports the click, while Cancelled reports clickGaldaBexTop.
     */
    private fun onCustomizeResult(requestKey: String, result: Bundle) {
        val customizeResult = result.getParcelable<GaldaBexDialogFragment.Result>(
            "result_customize_area",
        ) ?: return

        when (customizeResult) {
            is GaldaBexDialogFragment.Result.Clicked -> {
                commonNavigator.openUrl(customizeResult.myaGaldaBex.detailUrl.toString())
                viewModel.clickGaldaBex(customizeResult.myaGaldaBex)
            }
            is GaldaBexDialogFragment.Result.Cancelled -> {
                viewModel.clickGaldaBexTop()
            }
        }
    }
}
