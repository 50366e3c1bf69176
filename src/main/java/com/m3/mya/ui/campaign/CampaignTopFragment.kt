/*
 * Shows campaign areas in a two-column grid, built as Groupie sections from the view model's area
 * data. Each new campaignCustomizeAreas value goes through submitAreas, which replaces the
 * adapter's groups with a recommended section, one section per other category, or a placeholder.
 * Navigation events are collected only while the view is at least started, and each unconsumed
 * event opens its URL. Visible areas are reported to the view model on every scroll-range change
 * and again 500 ms after each resume, using the grid layout manager kept in a field.
 */
package com.m3.mya.ui.campaign

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.wada811.databinding.viewBinding
import app.ui4.Event
import app.ui4.addVisibleRangeListener
import app.ui3.observeErrors
import app.ui2.Navigator
import com.m3.mya.domain.model.CampaignCustomizeAreas
import app.campaign.ui.CampaignListBinding
import customize.list.selectVisibleAreas
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

@AndroidEntryPoint
class CampaignTopFragment : Hilt_CampaignTopFragment() {
    private val viewModel: CampaignViewModel by viewModels()

    @Inject
    lateinit var commonNavigator: Navigator
    /**
     * A span count of 2 matches the grid's two columns, so the spanSizeLookup handed to the layout
     * manager sizes items against the same total.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 2
    }
    private val binding by viewBinding<CampaignListBinding>()
    /**
     * Held in a field so the resume coroutine and the scroll listener can reach it. It is null
     * until onViewCreated, and while it is null, visible-area reporting is skipped.
     */
    private var layoutManager: LinearLayoutManager? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Gives the adapter an empty group before data arrives. The later update call in
        // submitAreas replaces it.
        adapter.add(Section())
        viewModel.resetCampaignState()
        return inflater.inflate(R.layout.fragment_campaign, container, false)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and lives longer than the view. Clearing it here keeps
        // the RecyclerView from holding it after the view is gone.
        binding.campaignList.adapter = null
        binding.campaignList.layoutManager = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, not only when the view is first created.
        viewModel.refresh()
        viewLifecycleOwner.lifecycleScope.launch {
            // Visible areas are read after a 500 ms pause rather than at once. Because the
            // coroutine runs in the view lifecycle scope, it is cancelled if the view is destroyed
            // first.
            delay(500)
            layoutManager?.let {
                this@CampaignTopFragment.viewModel.selectVisibleAreas(
                        it,
                        adapter,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEffect()
        binding.viewModel = viewModel

        // Each item's span width comes from Groupie's lookup, measured against the 2 spans.
        layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.campaignList.apply {
            adapter = this@CampaignTopFragment.adapter
            layoutManager = this@CampaignTopFragment.layoutManager
        }
        binding.campaignList.addVisibleRangeListener {
            layoutManager?.let {
                this@CampaignTopFragment.viewModel.selectVisibleAreas(
                        it,
                        adapter,
                )
            }
        }
        binding.refreshLayout.setColorSchemeResources(R.color.campaign_color_scheme)

        viewModel.campaignCustomizeAreas.observe(viewLifecycleOwner) { areas ->
            adapter.submitAreas(areas)
        }
        // Only a true value triggers the reload. False and null do nothing.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                viewModel.refresh(isPullToRefresh = true)
            }
        }
        // Any non-null menu item scrolls the list back to the top.
        viewModel.menuItems.observe(viewLifecycleOwner) { item ->
            item?.let { binding.campaignList.scrollToPosition(0) }
        }
        observeErrors(viewModel)
        viewModel.refresh()
    }

    private fun setupEffect() {
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // Collection pauses below STARTED. The isConsumed check then keeps an event that
                // is seen again when collection resumes from being handled twice.
                viewModel.getNavigationEvents().flowWithLifecycle(
                        viewLifecycleOwner.lifecycle,
                        Lifecycle.State.STARTED
                ).collect { event ->
                    if (!event.isConsumed) {
                        handleState(event)
                    }
                }
            }
        }
    }

    private suspend fun handleState(event: Event<CampaignAction>) {
        when (val state = event.getValue()) {
            is CampaignAction.Link -> {
                commonNavigator.openUrl(state.url.toString())
            }
        }
        // The event is marked consumed only after openUrl returns, so if openUrl throws, the event
        // stays unconsumed.
        event.setConsumed(true)
    }

    private fun GroupAdapter<GroupieViewHolder>.submitAreas(areas: CampaignCustomizeAreas) {
        val items = buildList<Group> {
            areas.recommended.takeIf { it.isNotEmpty() }?.let {
                // The position is the index in areas.recommended before filtering. If the area at
                // index 1 has no image URL, the remaining items get positions 0 and 2. The image
                // parameter must be a String or absent, because any other type makes the cast
                // throw.
                add(Section(
                        CampaignControlsItem(
                                viewModel = viewModel,
                                lifecycleOwner = viewLifecycleOwner
                        ),
                        // Areas without an image URL are left out
                        it.mapIndexedNotNull { index, area ->
                            ImageGaldaBexItem(
                                    galdaBex = area,
                                    position = index,
                                    viewModel = viewModel,
                                    lifecycleOwner = viewLifecycleOwner,
                                    campaignImageUri = (area.params["myaCpListImageUrl"] as String?)?.let { Uri.parse(it) }
                                            ?: return@mapIndexedNotNull null,
                                    campaignType = "recommended"
                            )
                        }
                ))
            }
            // Every category becomes its own section. A category with an empty galdaBexList still
            // adds a section that holds only its header.
            areas.others.takeIf { it.isNotEmpty() }?.let {
                addAll(
                        it.map { categoryValue ->
                            val header = HeaderItem(categoryValue.heading)
                            Section(header, categoryValue.galdaBexList.mapIndexed { index, area ->
                                GaldaBexItem(
                                        galdaBex = area,
                                        position = index,
                                        itemCount = categoryValue.galdaBexList.size,
                                        viewModel = viewModel,
                                        lifecycleOwner = viewLifecycleOwner,
                                        campaignType = categoryValue.campaignType,
                                )
                            })
                        }
                )
            }
            // isEmpty checks the list being built, not the adapter. A non-empty recommended list
            // whose areas all lack image URLs still adds a section with the controls item, so the
            // placeholder is not shown.
            if (isEmpty()) {
                add(EmptyCampaignItem())
            }
        }
        // update diffs the new groups against the current ones and replaces them all.
        this@submitAreas.update(items)
    }
}
