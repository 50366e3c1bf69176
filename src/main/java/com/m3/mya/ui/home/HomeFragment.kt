/*
 * Builds and drives the home screen as one two-column RecyclerView made of Groupie sections, each
 * fed by LiveData from ActivityPointViewModel. onViewCreated resolves the action bar height and
 * collects navigation events and dialog requests. It then builds the adapter, in which every
 * section starts empty or with placeholders and redraws itself through update or clear when its
 * source emits. The order in createGroupAdapter is the on-screen order. Visible-area checks run on
 * scroll and once after each resume, and onDestroyView removes the observers bound to the activity
 * rather than the view.
 */
package com.m3.mya.ui.home

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList
import com.m3.mya.domain.model.MemberStatusSummary
import com.m3.mya.domain.model.PointClubRecommend
import app.home.binding.FragmentHomeBinding
import com.m3.mya.ui.home.dialog.HomeDialogViewModel
import com.m3.mya.ui.home.dialog.LotteryOutcome
import com.m3.mya.ui.home.dialog.NewFeatureQuestDialogFragment
import com.m3.mya.ui.home.dialog.TodoLotteryResultDialogFragment
import com.m3.mya.ui.home.status_up.DailyStatusUpItem
import com.m3.mya.ui.home.status_up.StatusUpClickItem
import com.m3.mya.ui.home.status_up.StatusUpPlaceholderItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import customize.list.GaldaBexItem as CustomizeAreaItem
import customize.list.PlaceholderItem
import customize.list.selectVisibleAreas
import dagger.hilt.android.AndroidEntryPoint
import app.ui4.addVisibleRangeListener
import extension.collectEvent
import app.ui3.observeErrors
import app.ui3.stripQuery
import app.home.items.EmptyStateItem as ActivityPointHeaderItem
import app.home.items.ActivityPointItem
import homeitem.BannerItem
import app.home.items.CampaignRewardItem
import app.home.items.SpacerItem as EmptyServiceItem
import app.home.items.EntertainmentItem
import app.home.items.PlaceholderItem as ExternalServiceHeaderItem
import app.home.items.ExternalServiceItem
import app.home.items.AboutGraphItem as HeaderItem
import app.home.items.GaldaBexItem as HomeCustomizeAreaItem
import app.home.items.ActivityPointHeaderItem as NoticeItem
import app.home.items.PointClubFeatureItem
import homeitem.PointClubRecommendItem
import app.home.items.ActivityPointListItem as RecommendFooterItem
import app.home.items.PointClubHeaderItem as RecommendHeaderItem
import app.home.items.SpacerItem2 as SpacerItem
import app.home.items.ActivityPointProgressItem as StatusItem
import javax.inject.Inject
import storage.PreferenceStorage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.m3.mya.ui.MainNavigator
import app.ui2.Navigator
import activitypoint.summary.NewAllActivityPointSummaryItem as StatusSummaryItem
import app.lottery.LotteryBannerItem as TodoLotteryBannerItem
import app.lottery.TodoLotteryNavigator
import com.wada811.databinding.viewBinding

/**
 * ホーム画面のフラグメント。
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Receives the NavController for the in-app destinations handled in onViewCreated.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var commonNavigator: Navigator

    @Inject
    lateinit var homeNavigator: HomeFragmentDependency

    @Inject
    lateinit var todoLotteryNavigator: TodoLotteryNavigator

    @Inject
    lateinit var tracker: PreferenceStorage

    /**
     * Only valid between onViewCreated and onDestroyView, the same window in which the section
     * observers below run.
     */
    private val binding by viewBinding<FragmentHomeBinding>()
    private val viewModel: ActivityPointViewModel by viewModels()
    /**
     * Scoped to the activity, so the queue of pending dialogs survives this fragment's view being
     * recreated.
     */
    private val dialogViewModel: HomeDialogViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, which always runs before onResume reads it in the delayed
     * visible-area check.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * Kept so handleDeepLink can find the status-up section's adapter position after the adapter
     * is built.
     */
    private var statusUpSection: Section? = null
    /**
     * Action bar height in pixels, used to shift visible-area checks and deep-link scrolling. It
     * is 0 when the theme attribute does not resolve and is reset to 0 in onDestroyView.
     */
    private var contentOffset: Int = 0
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. The
     * callback ignores whether permission was granted and always moves the dialog queue on.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        dialogViewModel.dismissCurrent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This and onResume both call refresh(), so the first display triggers it twice: once here
        // and once on resume.
        viewModel.refresh()
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onDestroyView() {
        // Removes the observer added in onViewCreated.
        viewModel.menuItems.removeObservers(viewLifecycleOwner)
        // Drops the visible-range listener added in onViewCreated.
        binding.recyclerView.clearOnScrollListeners()
        // Drops the activity-bound observers added by createGroupAdapter.
        viewModel.galdaBexList.removeObservers(requireActivity())
        viewModel.galdaBexListPharmacist.removeObservers(requireActivity())
        // Reset so that the next onViewCreated recomputes it from the theme.
        contentOffset = 0
        viewModel.clearSelection()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        // Bound to the view lifecycle, so the delayed check is dropped if the view is destroyed
        // within the 500 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            // A one-off visible-area check 500 ms after resume, shifted up by the action bar
            // height. The scroll listener passes an offset of 0 instead.
            delay(500)
            viewModel.selectVisibleAreas(gridLayoutManager, groupAdapter, -contentOffset)
        }
        // Runs right away, before the delayed visible-area check above.
        viewModel.switchCustomizeAreas()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tv = TypedValue()
        // For example, if actionBarSize resolves to 56dp on a screen with density 3, contentOffset
        // becomes 168 pixels.
        contentOffset = if (context?.theme?.resolveAttribute(R.attr.actionBarSize, tv, true) == true) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else {
            0
        }
        binding.viewModel = viewModel
        // Registers the view model on the fragment lifecycle, not the view lifecycle, so it
        // follows the fragment's own start and stop.
        lifecycle.addObserver(viewModel)
        binding.swipeRefresh.setColorSchemeResources(R.color.refresh_indicator)
        // Pull-to-refresh sets isRefreshing to true, and that is turned into a forced
        // refresh(true). False and null are ignored.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            if (it == true) viewModel.refresh(true)
        }
        observeErrors(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so navigation never
            // runs while the fragment is in the background.
            viewModel.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectEvent { event ->
                    when (event) {
                        is HomeDestination.Roulette -> homeNavigator.navigateToSectionG(findNavController())
                        is HomeDestination.Trivia -> homeNavigator.navigateToSectionI(findNavController())
                        is HomeDestination.PortalService -> homeNavigator.openM3ComService(event.uri, viewLifecycleOwner.lifecycleScope)
                        is HomeDestination.PointClubRanking -> homeNavigator.openPointClubRanking(requireActivity(), event.pointClubRecommend.categoryType)
                        is HomeDestination.PointClubFeature -> homeNavigator.openWebPage(requireActivity(), event.uri)
                        is HomeDestination.PointClubItem -> homeNavigator.openWebPage(requireActivity(), event.uri)
                        is HomeDestination.TodoLotteryDetail -> todoLotteryNavigator.open(requireContext(), event.todoLotteryContent)
                        is HomeDestination.Lp -> commonNavigator.openUrl(event.uri.toString())
                        is HomeDestination.GaldaBex -> homeNavigator.openM3ComService(event.uri, viewLifecycleOwner.lifecycleScope)
                        // PortalService and GaldaBex both go through openM3ComService, and
                        // PointClubFeature and PointClubItem both open the given uri as a web
                        // page.
                        HomeDestination.MemberStatus -> homeNavigator.openMemberStatus(requireActivity())
                    }
                }
        }
        // Because distinctUntilChanged sits after flowWithLifecycle, it persists across stop and
        // restart. The same queue re-emitted after a restart therefore does not show its first
        // dialog a second time.
        dialogViewModel.items
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { items ->
                items.firstOrNull()?.let {
                    // Only the head of the queue is shown. Each branch ends with dismissCurrent,
                    // reached directly or through the dialogs and the permission flow, which
                    // advances the queue to the next item.
                    when (it) {
                        is LotteryOutcome.LotteryResult -> TodoLotteryResultDialogFragment.newInstance(it.todoLotteryContent, it.todoLotteryUserData)
                            .show(childFragmentManager, TodoLotteryResultDialogFragment::class.simpleName)
                        is LotteryOutcome.Dismissed -> {
                            val dialog = NewFeatureQuestDialogFragment.create()
                            dialog.show(childFragmentManager, NewFeatureQuestDialogFragment::class.simpleName)
                        }
                        is LotteryOutcome.Pending -> requestNotificationPermission()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // アダプタ生成 ---
        groupAdapter = createGroupAdapter(viewModel)
        binding.recyclerView.adapter = groupAdapter
        // ---
        gridLayoutManager = GridLayoutManager(requireContext(), groupAdapter.spanCount).apply {
            // Lets each item report its own span width within the two columns set in
            // createGroupAdapter.
            spanSizeLookup = groupAdapter.spanSizeLookup
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        // Scroll-driven checks pass offset 0, while the resume check passes -contentOffset.
        binding.recyclerView.addVisibleRangeListener { viewModel.selectVisibleAreas(gridLayoutManager, groupAdapter, 0) }
        viewModel.menuItems.observe(viewLifecycleOwner) {
            // Any non-null emission of menuItems scrolls the list back to the top.
            if (it != null) binding.recyclerView.smoothScrollToPosition(0)
        }
        // Runs last, because it needs statusUpSection, which is assigned while the adapter is
        // built.
        handleDeepLink()
    }

    private fun createGroupAdapter(viewModel: ActivityPointViewModel): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter<GroupieViewHolder>().apply {
            // Two columns: items spanning both fill a row, and one-span items such as external
            // services sit in pairs.
            spanCount = 2
            // NOTE:セクション配置順
            val content = buildList<Group> {
                add(createNoticeSection(viewModel))
                add(createEntertainmentSection(viewModel))
                add(createHeaderSection(viewModel))
                add(createTodoLotterySection(viewModel))
                add(createBannerSection(viewModel))
                add(createMemberStatusSection(viewModel))
                add(createPointClubSection(viewModel))
                add(createActivityPointSection(viewModel))
                add(createCampaignRewardSection())
                // Also stores the section so that the status-up deep link can scroll to it.
                add(createStatusUpSection(viewModel).also { statusUpSection = it })
                // Feeds the pharmacist area list into the shared builder. The second area section
                // is appended at the end, after a 16-unit spacer.
                add(createGaldaBexSectionWith(viewModel, viewModel.galdaBexListPharmacist) { viewModel.openGaldaBexSite(it) })
                add(createExternalServiceSection(viewModel))
                add(createRecommendSection(viewModel))
                add(SpacerItem(16, R.color.home_background))
                add(createGaldaBexSection(viewModel))
            }
            addAll(content)
        }
    }

    @Suppress("SameParameterValue")
    private fun createGaldaBexSectionWith(
        viewModel: ActivityPointViewModel, liveData: LiveData<GaldaBexList?>, onClick: (GaldaBex) -> Unit
    ): Section {
        // Observers are bound to the activity, so ones left from a previous view are dropped first.
        if (liveData.hasObservers()) liveData.removeObservers(requireActivity())
        val section = Section()
        // The activity owner outlives the view, so emissions arriving while no view exists are
        // skipped.
        liveData.observe(requireActivity()) {
            if (it == null || view == null) return@observe
            val preview = PlaceholderItem()
            val item = it.currentArea?.let { area ->
                CustomizeAreaItem(area, viewModel, viewLifecycleOwner) { onClick(area) }
            }
            // listOfNotNull drops the area item when currentArea is null, leaving just the two
            // placeholders.
            section.update(listOfNotNull(preview, item, PlaceholderItem()))
        }
        return section
    }

    private fun createGaldaBexSection(viewModel: ActivityPointViewModel): Section {
        // Same clean-up as in createGaldaBexSectionWith, applied to the general area list.
        if (viewModel.galdaBexList.hasObservers()) viewModel.galdaBexList.removeObservers(requireActivity())
        val section = Section()
        viewModel.galdaBexList.observe(requireActivity()) { areaList ->
            if (areaList == null || view == null) return@observe
            val item = areaList.currentArea?.let {
                HomeCustomizeAreaItem(it, viewModel, viewLifecycleOwner) { viewModel.openGaldaBexSite(it) }
            }
            // With no current area the section empties entirely instead of keeping a placeholder.
            if (item != null) section.update(listOf(PlaceholderItem(), item)) else section.clear()
        }
        return section
    }

    private fun createStatusUpSection(viewModel: ActivityPointViewModel): Section {
        // The two placeholder rows stand in until dailyStatusUpContents first emits.
        val section = Section(
            listOf(
                PointClubPlaceholderItem(false, false),
                PointClubPlaceholderItem(false, false)
            )
        )
        section.setHeader(StatusUpPlaceholderItem())
        // The footer is a nested section holding the check-member-status button and a note.
        // Together with the header, it stays in place whatever the body holds.
        section.setFooter(
            Section(
                buildList<Group> {
                    add(StatusUpClickItem { viewModel.onClickCheckMemberStatusButton() })
                    add(TextItem(R.string.status_up_note))
                }
            )
        )
        viewModel.dailyStatusUpContents.observe(viewLifecycleOwner) { list ->
            section.update(list?.map { DailyStatusUpItem(requireContext(), it, viewModel) } ?: emptyList())
        }
        return section
    }

    private fun createPointClubSection(viewModel: ActivityPointViewModel): Group {
        val section = Section()
        // Shown until pointClub first emits true. A false value leaves it in place.
        section.add(PointClubFeatureItem(viewModel, viewLifecycleOwner))
        viewModel.pointClub.observe(viewLifecycleOwner) {
            if (it == true) {
                // update replaces the feature item with a nested section that is filled by the
                // entertainments source.
                section.update(listOf(createEntertainmentsSection(viewModel)))
            }
        }
        return section
    }

    private fun createNoticeSection(viewModel: ActivityPointViewModel): Group {
        val section = Section()
        // distinctUntilChanged prevents the same notice from reinserting the item and jumping to
        // the top again.
        viewModel.announcement.distinctUntilChanged().observe(viewLifecycleOwner) { notice ->
            if (notice == null) {
                section.clear()
            } else {
                section.update(listOf(NoticeItem(viewModel, viewLifecycleOwner)))
                // Scrolls to the top so that a newly arrived notice at the head of the list is
                // seen.
                binding.recyclerView.scrollToPosition(0)
            }
        }
        return section
    }

    private fun createMemberStatusSection(viewModel: ActivityPointViewModel): Group {
        val section = Section()
        viewModel.memberStatus.distinctUntilChanged().observe(viewLifecycleOwner) { memberStatus ->
            val item = if (memberStatus!!) {
                StatusSummaryItem(viewModel)
            } else {
                StatusItem(viewModel, viewLifecycleOwner)
            }
            section.update(listOf(item))
        }
        return section
    }

    private fun createTodoLotterySection(viewModel: ActivityPointViewModel): Section {
        val section = Section()
        viewModel.todoLotteryContent.observe(viewLifecycleOwner) { content ->
            val items = if (content == null) {
                emptyList()
            } else {
                listOf(
                    SpacerItem(16, android.R.color.transparent),
                    TodoLotteryBannerItem(
                        content.bannerTitle,
                        content.leftGradientColor,
                        content.rightGradientColor,
                    ) { viewModel.onClickTodoLotteryDetailButton() }
                )
            }
            section.update(items)
        }
        return section
    }

    private fun createBannerSection(viewModel: ActivityPointViewModel): Group {
        val section = Section()
        viewModel.banner.observe(viewLifecycleOwner) { banner ->
            if (banner == null) {
                section.clear()
            } else {
                // The click handler captures this emission's banner, so a click reports the banner
                // that is currently drawn.
                section.update(listOf(BannerItem(banner.title, banner.imageUrl) { viewModel.onBannerClick(banner) }))
            }
        }
        return section
    }

    private fun createEntertainmentSection(viewModel: ActivityPointViewModel): Section {
        val section = Section()
        viewModel.entertainmentStatus.distinctUntilChanged().observe(viewLifecycleOwner) { hasStatus ->
            val y = if (hasStatus!!) 0 else 32
            section.update(listOf(SpacerItem(y, android.R.color.transparent)))
        }
        return section
    }

    private fun createEntertainmentsSection(viewModel: ActivityPointViewModel): Group {
        val section = Section()
        viewModel.entertainments.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            val items = list.map { EntertainmentItem(requireContext(), it, viewModel) }
            section.update(items)
        }
        return section
    }

    private fun createExternalServiceSection(viewModel: ActivityPointViewModel): Group {
        val section = Section()
        section.setHeader(ExternalServiceHeaderItem())
        viewModel.externalServices.observe(viewLifecycleOwner) { list ->
            val contents = list!!
                .map { ExternalServiceItem(it, viewModel) }
            // An odd count is padded with an empty cell to fill the row.
            val items = when (contents.size % 2) {
                1 -> contents + EmptyServiceItem()
                else -> contents
            }
            section.update(items)
        }
        return section
    }

    private fun createRecommendSection(viewModel: ActivityPointViewModel): Section {
        val section = Section()
        section.setHeader(RecommendHeaderItem())
        val recommendSource = viewModel.pointClubRecommend
        val summarySource = viewModel.memberStatusSummary
        // Pairs the latest value of each source. Whichever one emits is combined with the other's
        // current value, which may still be null.
        val recommendPair = MediatorLiveData<Pair<PointClubRecommend?, MemberStatusSummary?>>()
        recommendPair.addSource(recommendSource) { recommend ->
            recommendPair.value = Pair(recommend, summarySource.value)
        }
        recommendPair.addSource(summarySource) { summary ->
            recommendPair.value = Pair(recommendSource.value, summary)
        }
        // distinctUntilChanged compares the pairs with equals, so a re-emission of equal values
        // does not rebuild the items.
        recommendPair.distinctUntilChanged().observe(viewLifecycleOwner) { (item, status) ->
            val spacer = RecommendFooterItem(viewModel, viewLifecycleOwner)
            // With no recommendation, only the footer item remains.
            if (item == null) return@observe section.update(listOf(spacer))
            val monthly = status?.currentStatus
            // Null when either the summary or its current status is missing, and it is passed on
            // as such to the recommend item.
            val currentStatus = monthly?.memberStatus
            val pointItem = PointClubRecommendItem(item, currentStatus,
                onExchangeClick = { viewModel.onClickPointClubRecommendItem(item) },
                onDetailClick = { viewModel.onClickPointClubMoreButton(item) }
            )
            return@observe section.update(listOf(pointItem, spacer))
        }
        return section
    }

    private fun createHeaderSection(viewModel: ActivityPointViewModel): Group {
        // Starts with an empty message and false so that the header takes up its row before data
        // arrives.
        val section = Section(listOf(HeaderItem("", false)))
        val messageSource = viewModel.lastUpdated
        val statusSource = viewModel.memberStatus
        // Emits only once both sources hold a value.
        val header = MediatorLiveData<Pair<String, Boolean>>()
        // While memberStatus is still null, message updates are held back.
        header.addSource(messageSource) { message ->
            val memberStatus = statusSource.value
            if (memberStatus != null) header.value = Pair(message, memberStatus)
        }
        header.addSource(statusSource) { memberStatus ->
            val message = messageSource.value
            if (message != null) header.value = Pair(message, memberStatus)
        }
        // Both values are known here, so the header item is rebuilt with the latest pair.
        header.distinctUntilChanged().observe(viewLifecycleOwner) { (message, memberStatus) ->
            section.update(listOf(HeaderItem(message, memberStatus)))
        }
        return section
    }

    private fun createActivityPointSection(viewModel: ActivityPointViewModel): Section {
        // The two placeholder rows stand in until dailyActivityPointContents first emits a
        // non-null value.
        val section = Section(
            listOf(
                PointClubPlaceholderItem(true, true),
                PointClubPlaceholderItem(true, false)
            )
        )
        viewModel.dailyActivityPointContents.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Only the second element of the emitted pair is used here.
            val contents = it.second
            val items = contents.mapIndexed { index, content ->
                ActivityPointItem(requireContext(), content, showTop = true, showBottom = index == contents.size - 1) {
                    viewModel.onClickActivityPointContentItem(content)
                }
            }
            section.update(items)
        }
        return section
    }

    private fun createCampaignRewardSection(): Section {
        val section = Section()
        // Reads the fragment's viewModel property rather than a parameter, the same instance the
        // other sections receive.
        viewModel.campaignRewardContents.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when {
                // An empty list removes the header, and the update below clears the body, so the
                // whole section disappears.
                it.isEmpty() -> section.removeHeader()
                else -> section.setHeader(ActivityPointHeaderItem())
            }
            // Each reward item reports its own content on click.
            section.update(it.map { CampaignRewardItem(it) { viewModel.onClickCampaignRewardContentItem(it) } })
        }
        return section
    }

    private fun handleDeepLink() {
        // Reads the intent that the Navigation library stores in the arguments for deep links.
        // With no intent or data, url is empty and nothing happens.
        val url = arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.data
            ?.stripQuery()?.toString() ?: ""
        // Matches home/statusup with or without a trailing slash after the query is stripped.
        if (url.contains(Regex("m3mya://home/statusup/?"))) {
            statusUpSection?.also { section ->
                binding.recyclerView.post { scrollToSection(section) }
            }
        }
    }

    /**
     * The cast succeeds because GridLayoutManager extends LinearLayoutManager. The position is
     * that of the section's first item, and the negative offset places its top contentOffset
     * pixels above the list's top edge.
     */
    private fun HomeFragment.scrollToSection(statusUpSection: Section) {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            groupAdapter.getAdapterPosition(statusUpSection), -contentOffset
        )
    }

    private fun requestNotificationPermission() {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the queue simply moves
        // on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            dialogViewModel.dismissCurrent()
            return
        }

        // If permission is already granted, no prompt is needed. Any other result falls through to
        // the request.
        when (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS)) {
            PackageManager.PERMISSION_GRANTED -> {
                dialogViewModel.dismissCurrent()
                return
            }
        }

        // The launcher's callback calls dismissCurrent once the user answers.
        permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }
}
