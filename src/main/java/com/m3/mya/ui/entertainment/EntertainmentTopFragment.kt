/*
 * Shows a scrolling list built with a Groupie adapter: a header, two event rows, and a section
 * that mirrors the view model's current area. The view model drives the screen. Its eventFlow is
 * collected while the view is started and turned into progress changes or URL opens, and its
 * LiveData fill the list. The lifecycle callbacks and scrolling report which areas are visible.
 * The adapter and layout manager are built in onViewCreated, kept in lateinit fields for
 * onResume's delayed call, and detached in onDestroyView.
 */
package com.m3.mya.ui.entertainment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.m3.mya.domain.model.GaldaBexList
import binding.entertainment.EntertainmentListBinding as FragmentEntertainmentTopBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import customize.list.GaldaBexItem
import customize.list.PlaceholderItem
import customize.list.selectVisibleAreas
import dagger.hilt.android.AndroidEntryPoint
import com.wada811.databinding.viewBinding
import app.ui3.observeErrors
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.ui2.Navigator
import app.ui4.Event
import app.ui4.addVisibleRangeListener

@AndroidEntryPoint
class EntertainmentTopFragment : Hilt_EntertainmentTopFragment() {
    @Inject
    lateinit var commonNavigator: Navigator

    @Inject
    lateinit var entertainmentNavigator: EntertainmentNavigator

    /**
     * Scoped to the fragment rather than its view, so the view model and its state outlive view
     * recreation.
     */
    private val viewModel by viewModels<EntertainmentTopViewModel>()
    private val binding by viewBinding<FragmentEntertainmentTopBinding>()

    /**
     * Reading viewLifecycleOwner throws when no view exists, so this and the other section
     * builders must only run after the view is created.
     */
    private fun createHeaderSection(viewModel: EntertainmentTopViewModel): Group {
        return EntertainmentHeaderBinder(viewModel, viewLifecycleOwner)
    }

    /**
     * The trivia row comes first and the roulette row second, and each click lambda just forwards
     * to the view model.
     */
    private fun createEventSections(viewModel: EntertainmentTopViewModel): Group {
        return Section().apply {
            add(EntertainmentSectionBinder(viewModel, viewLifecycleOwner) {
                viewModel.onClickTrivia()
            })
            add(EntertainmentClickBinder(viewModel, viewLifecycleOwner) {
                viewModel.onClickRoulette()
            })
        }
    }

    private fun createGaldaBexSection(viewModel: EntertainmentTopViewModel): Section {
        val galdaBexSection = Section()
        // Updates stop when this view is destroyed, because the observer is bound to the view
        // lifecycle.
        viewModel.galdaBexList.observe(viewLifecycleOwner) { galdaBexList ->
            updateGaldaBexSection(galdaBexSection, viewModel, galdaBexList)
        }
        return galdaBexSection
    }

    /**
     * With a current area the section holds three items, placeholder, area item, placeholder. A
     * null list or a null currentArea empties it.
     */
    private fun updateGaldaBexSection(
        galdaBexSection: Section,
        viewModel: EntertainmentTopViewModel,
        galdaBexList: GaldaBexList?
    ) {
        // fragmentのviewが破棄されている場合、何もしない
        if (view == null) return
        val currentArea = galdaBexList?.currentArea
        val items =
            currentArea?.let {
                listOf(
                    PlaceholderItem(),
                    GaldaBexItem(it, viewModel, viewLifecycleOwner),
                    PlaceholderItem()
                )
            } ?: emptyList()
        galdaBexSection.update(items)
    }

    /**
     * Groups are appended in order header, events, area section, so adapter positions follow that
     * order.
     */
    private fun createGroupAdapter(viewModel: EntertainmentTopViewModel): GroupAdapter<GroupieViewHolder> {
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        groupAdapter.add(createHeaderSection(viewModel))
        groupAdapter.add(createEventSections(viewModel))
        groupAdapter.add(createGaldaBexSection(viewModel))
        return groupAdapter
    }

    /**
     * Collection runs only while the view is at least STARTED. Events already marked consumed are
     * filtered out, so one seen again when collection restarts is not handled twice.
     */
    private fun setupEffect() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filter { !it.isConsumed }
                .collect { handleState(it) }
        }
    }

    /**
     * Overview shows progress, Landing hides it, and Uri opens the address through the common
     * navigator. Any other destination is ignored.
     */
    private fun handleState(event: Event<EntertainmentDestination>) {
        when (val destination = event.getValue()) {
            is EntertainmentDestination.Overview -> entertainmentNavigator.showProgress()
            EntertainmentDestination.Landing -> entertainmentNavigator.hideProgress()
            is EntertainmentDestination.Uri -> {
                commonNavigator.openUrl(destination.uri.toString())
            }
            else -> {
                // Nothing todo
            }
        }
        // Set even for ignored destinations, so every collected event is handled at most once.
        event.setConsumed(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, before the layout is inflated.
        viewModel.retryEop()
        return inflater.inflate(R.layout.fragment_entertainment_top, container, false)
    }

    override fun onDestroyView() {
        // Both are cleared before super.onDestroyView, while the binding can still reach the list.
        binding.list.adapter = null
        binding.list.layoutManager = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Called before super.onPause.
        viewModel.switchArea()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The selection is cleared at once and recomputed after the delay. The coroutine belongs
        // to the view lifecycle, so it is cancelled if the view is destroyed within 500 ms.
        viewModel.clearSelection()
        // 500ms後に再度エリア選択判定を行う
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            viewModel.selectVisibleAreas(linearLayoutManager, groupAdapter)
        }
    }

    /**
     * Both are assigned in onViewCreated. Reading them earlier, from onResume or the scroll
     * listener, would throw UninitializedPropertyAccessException.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEffect()

        // Exposes the view model to the layout's binding expressions.
        binding.entertainment = viewModel

        linearLayoutManager = LinearLayoutManager(requireContext())
        groupAdapter = createGroupAdapter(viewModel)
        binding.list.apply {
            adapter = groupAdapter
            layoutManager = linearLayoutManager
        }
        // A listener is added once per view, and it passes 0 as the third argument.
        binding.list.addVisibleRangeListener {
            viewModel.selectVisibleAreas(linearLayoutManager, groupAdapter, 0)
        }

        binding.refresh.setColorSchemeResources(R.color.refresh_indicator)

        // Only a true value triggers refresh(true). False and null are ignored.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) viewModel.refresh(true)
        }

        observeErrors(viewModel)

        // Runs an initial load each time the view is created.
        viewModel.refresh()
    }
}
