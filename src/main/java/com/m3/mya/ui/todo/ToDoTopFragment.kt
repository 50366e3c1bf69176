package com.m3.mya.ui.todo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wada811.databinding.dataBinding
import app.lottery.LotteryBannerItem
import app.lottery.TodoLotteryNavigator
import app.model2.ToDoContent
import app.model2.ToDoDetail
import app.todo.items.AppealTextItem
import app.todo.items.DateHeaderItem
import app.todo.items.EmptyToDoItem
import app.todo.items.ToDoContentItem
import app.todo.items.ToDoDetailItem
import app.ui.DateTimeUtils
import app.ui.formatFull
import app.ui.isEffectivelyVisible
import app.ui2.Navigator as CommonNavigator
import app.ui3.observeErrors
import app.ui4.addVisibleRangeListener
import com.m3.mya.ui.todo.databinding.FragmentTodoTopBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import customize.list.DividerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ToDoTopFragment : Hilt_ToDoTopFragment(R.layout.fragment_todo_top) {

    /**
     * Both fields are assigned in onViewCreated before the visible-range listener is added, so the
     * listener always reads initialized instances.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    private val viewModel by viewModels<ToDoViewModel>()

    @Inject
    lateinit var commonNavigator: CommonNavigator

    @Inject
    lateinit var toDoNavigator: LinkOpener

    @Inject
    lateinit var todoLotteryNavigator: TodoLotteryNavigator

    private val binding: FragmentTodoTopBinding by dataBinding()

    // Collects the to-do contents whose item views are currently visible in the list
    private fun reportVisibleMissions(
        lm: LinearLayoutManager,
        adapter: GroupAdapter<GroupieViewHolder>,
        recyclerThreshold: Int,
    ) {
        // The loop uses this variable as its cursor and advances it one row at a time up to the
        // last visible row.
        var firstVisiblePosition = lm.findFirstVisibleItemPosition()
        // The range is clamped so getItem is never asked for a row past the adapter's end; for
        // example, a last visible position of 7 with 5 items becomes 4.
        val lastVisiblePosition = minOf(lm.findLastVisibleItemPosition(), adapter.itemCount - 1)
        val visibleIds = hashSetOf<ToDoContent>()
        // With an empty adapter the clamp gives -1, which equals NO_POSITION, so the method
        // returns early and no report is sent.
        if (firstVisiblePosition == RecyclerView.NO_POSITION ||
            lastVisiblePosition == RecyclerView.NO_POSITION ||
            adapter.itemCount <= 0
        ) {
            return
        }

        while (firstVisiblePosition <= lastVisiblePosition) {
            val item = adapter.getItem(firstVisiblePosition)
            // Only content rows count; the header, banner, appeal and detail rows are skipped.
            if (item is ToDoContentItem) {
                // A row can be in range but not laid out, in which case no view is found and the
                // row is skipped.
                val view: View? = lm.findViewByPosition(firstVisiblePosition)
                if (view != null && isEffectivelyVisible(view, recyclerThreshold)) {
                    visibleIds.add(item.toDoContent)
                }
            }
            ++firstVisiblePosition
        }
        // The full set is sent on every pass, even when it is empty; the hash set drops duplicate
        // contents.
        viewModel.onVisibleContents(visibleIds)
    }

    private fun createCombinedGroup(): Section {
        val group = Section()
        val stateLiveData = viewModel.timeWithDetail
        val errorsLiveData = viewModel.completing
        // Emits only once both sources have a value
        val mediator = MediatorLiveData<Pair<Pair<*, ToDoDetail?>, Boolean>>().apply {
            // Until completing holds a non-null Boolean, updates from timeWithDetail emit nothing.
            addSource(stateLiveData) {
                (errorsLiveData.value as? Boolean)?.let { errors ->
                    value = it to errors
                }
            }
            addSource(errorsLiveData) {
                (stateLiveData.value as? Pair<*, ToDoDetail?>)?.let { state ->
                    value = state to it
                }
            }
        }

        mediator.observe(viewLifecycleOwner) {
            if (it != null) {
                // isConnected holds the value taken from completing.
                val (state, isConnected) = it
                val detail = state.second
                if (detail != null) {
                    val latestStartTime = detail.startTime
                    val latestEndTime = detail.endTime
                    val now = DateTimeUtils.now()
                    // 最新のMissionsが取得済み且つ現在時刻が開始日時と終了日時の期間内にあるかチェックする
                    val isMain = now >= latestStartTime && now <= latestEndTime
                    // The item's callback hands the action to completeToDo in the view model.
                    val item = ToDoDetailItem(requireContext(), detail, isMain, isConnected) {
                        viewModel.completeToDo()
                    }
                    // The Section always holds at most this one detail item, which replaces any
                    // earlier one.
                    group.update(listOf(item))
                    if (isMain) {
                        viewModel.onOkawariButtonEnabledDisplayed()
                    } else {
                        viewModel.onOkawariButtonDisabledDisplayed()
                    }
                } else {
                    // A null detail empties the section rather than leaving a stale card on
                    // screen.
                    group.clear()
                }
            }
        }
        return group
    }

    private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter<GroupieViewHolder>().apply {
            add(createTimeGroup())
            add(createLotteryGroup())
            add(createTitleGroup())
            add(createCombinedGroup())
            add(createMissionGroup())
        }
    }

    private fun createMissionGroup(): Section {

        // Three placeholder rows are shown until the first mission list replaces them.
        val group = Section(listOf(EmptyToDoItem(), EmptyToDoItem(), EmptyToDoItem()))
        viewModel.todoMissions.map { toDoMissions ->
            val groups = toDoMissions.details
                .groupBy { it.isAllCompleted }
            groups.entries.forEach {
                if (it.key) {
                    it.value.firstOrNull()?.let { toDoDetail ->
                        viewModel.trackDefaultDisplay(toDoDetail)
                    }
                } else {
                    viewModel.trackOkawariListDisplay(it.value)
                }
            }
            // Tracking runs inside map, before distinctUntilChanged, so it repeats on every
            // emission even when the flattened contents stay the same.
            toDoMissions.details.flatMap { it.contents }
        }.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            val items = it.map { details ->
                ToDoContentItem(requireContext(), details,
                    onClickItem = { viewModel.onClickItem(details) },
                    onClickCautionLink = {
                        details.cautionLink?.let { link ->
                            viewModel.onClickCautionLink(details, link)
                        }
                    }
                )
            }
            group.update(items)
        }

        return group
    }

    private fun createTimeGroup(): Section {
        val group = Section()
        // A null date leaves the previous header in place.
        viewModel.today.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it != null) {
                val item = DateHeaderItem(it.formatFull(requireContext()))
                group.update(listOf(item))
            }
        }

        return group
    }

    private fun createTitleGroup(): Section {
        val group = Section()
        // A null latestDetail leaves the section unchanged, while a detail without appealText
        // clears it.
        viewModel.todoMissions.map { it.latestDetail }.distinctUntilChanged().observe(viewLifecycleOwner) { missions ->
            if (missions != null) {
                val text = missions.appealText
                if (text != null) {
                    val item = AppealTextItem(text)
                    group.update(listOf(item))
                } else {
                    group.clear()
                }
            }
        }

        return group
    }

    private fun createLotteryGroup(): Section {
        val group = Section()
        viewModel.todoLotteryContent.distinctUntilChanged().observe(viewLifecycleOwner) {
            // With no lottery content the section holds a single divider; with content it holds
            // divider, banner and divider.
            val items: List<Item<*>> = if (it == null) {
                emptyList()
            } else {
                listOf(
                    LotteryBannerItem(
                        text = it.bannerTitle,
                        startGradientColor = it.leftGradientColor,
                        endGradientColor = it.rightGradientColor,
                        onClick = { viewModel.onClickTodoLotteryDetailButton() },
                    ),
                    DividerItem(requireContext(), R.dimen.divider_height)
                )
            }
            group.update(listOf(DividerItem(requireContext(), R.dimen.divider_height)) + items)
        }
        return group
    }

    private fun setupEffect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED, and the filter skips events that
            // were already handled when collection restarts.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filter { !it.isConsumed }
                .collect { event ->
                    when (val effect = event.getValue()) {
                        is ToDoDestination.ToDo -> effect.uri?.let { toDoNavigator.open(it) }
                        is ToDoDestination.TodoLotteryDetail -> todoLotteryNavigator.open(requireContext(), effect.todoLotteryContent)
                        is ToDoDestination.Link -> commonNavigator.openUrl(effect.uri.toString())
                    }
                    // Marking the event consumed after acting on it keeps it from being handled
                    // twice.
                    event.setConsumed(true)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh is requested every time the fragment resumes, including the first time it is
        // shown.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.apply {
            // The adapter and the layout manager are stored in fields so the listener reads the
            // same instances that are attached to the list.
            adapter = createAdapter().apply { groupAdapter = this }
            layoutManager = LinearLayoutManager(requireContext()).apply {
                linearLayoutManager = this
            }
            // A threshold of 0 is passed to isEffectivelyVisible for each row that is checked.
            addVisibleRangeListener { reportVisibleMissions(linearLayoutManager, groupAdapter, 0) }
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.primary)
        viewModel.loading.observe(viewLifecycleOwner) {
            // Only a true value triggers a refresh; false or null does nothing.
            if (it == true) viewModel.refresh()
        }
        observeErrors(viewModel)
        setupEffect()
        // Called once for each view creation, after the observers and event collection are set up.
        viewModel.onScreenShown()
    }
}
