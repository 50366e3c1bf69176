/*
 * Hosts a tabbed ViewPager2 of ranking list fragments and shares an activity-scoped view model
 * with them. The page count follows the size of the view model's rankingList. Each non-empty list
 * refreshes the adapter and, unless a refresh is already pending, jumps to categoryIndex and then
 * marks a refresh pending. Selecting any page calls refreshIfPending. A hint layout fades in when
 * a list arrives before the user has scrolled, and fades out on each scroll event.
 */
package com.m3.mya.ui.pointclub.ranking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import ranking.binding.RankingPagerBinding
import dagger.hilt.android.AndroidEntryPoint
import com.wada811.databinding.dataBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PointClubRankingTopFragment : Hilt_PointClubRankingTopFragment(PointClubRankingLayoutIds.TOP_LAYOUT_ID) {

    private val binding: RankingPagerBinding by dataBinding()
    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * users of this type in that activity.
     */
    private val viewModel: PointClubRankingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.pagerViewModel = viewModel
        // Lets binding expressions that observe LiveData update with, and stop with, the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.swipeRefresh.setColorSchemeResources(PointClubRankingResourceIds.PRIMARY_ID)
        setUpViewPager()
        setUpSwipeHint()
        // Runs after both setup calls have registered their rankingList observers.
        viewModel.onRetry()
    }

    private fun setUpSwipeHint() {
        // Fades in only for a non-null list while isRankingListScrolled is false; withStartAction
        // shows the layout as the 500 ms fade toward alpha 1 begins.
        viewModel.rankingList.observe(viewLifecycleOwner) { list ->
            if (list == null || viewModel.isRankingListScrolled) return@observe

            binding.rootLayout.run {
                animate()
                    .alpha(FULLY_OPAQUE)
                    .setDuration(ANIMATION_DURATION_MS)
                    .withStartAction {
                        visibility = View.VISIBLE
                    }
            }
        }

        // Collection pauses while the view is below STARTED; each event fades the hint to alpha 0
        // and sets it GONE when the fade ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.rootLayout.run {
                        animate()
                            .alpha(FULLY_INVISIBLE)
                            .setDuration(ANIMATION_DURATION_MS)
                            .withEndAction { visibility = View.GONE }
                    }
                }
        }
    }

    private fun setUpViewPager() {
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment =
                    PointClubRankingListFragment.newInstance(position)

                // Zero pages before any list arrives; the notifyDataSetChanged call below makes
                // the pager read this count again.
                override fun getItemCount(): Int = viewModel.rankingList.value?.size ?: 0
            }
        binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        val minOffset =
            requireContext().resources.getDimensionPixelOffset(PointClubRankingStrings.SUBTITLE_ID)
        val maxOffset =
            requireContext().resources.getDimensionPixelOffset(PointClubRankingStrings.TITLE_ID)
        // Page at position 0 stays put, while the page at position 1 shifts left by maxOffset*2 +
        // minOffset pixels, and position -1 shifts right by the same amount.
        binding.viewPager.setPageTransformer { page, position ->
            // 隣のページを中央側へ寄せて端が見えるようにする
            page.translationX = -(position * (maxOffset * 2 + minOffset))
        }

        // The empty configurator gives tabs no text or icon here; attach needs the adapter set
        // above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // ViewPager2's first child is its internal RecyclerView, and the safe call skips the
        // change if it is missing.
        val innerRecyclerView = binding.viewPager.getChildAt(0)
        innerRecyclerView?.overScrollMode =
            androidx.recyclerview.widget.RecyclerView.OVER_SCROLL_NEVER

        binding.viewPager.registerOnPageChangeCallback(
            object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                // Refresh is enabled again only at idle, so both dragging and settling count as
                // swiping.
                override fun onPageScrollStateChanged(state: Int) {
                    // スワイプ中は pull-to-refresh を無効にする
                    val isIdle =
                        state == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
                    binding.swipeRefresh.isEnabled = isIdle
                }
            },
        )

        binding.viewPager.registerOnPageChangeCallback(
            object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                // Also fires for the programmatic setCurrentItem below.
                override fun onPageSelected(position: Int) {
                    viewModel.refreshIfPending()
                }
            },
        )

        // リストが届いたら該当ページへ移動する
        viewModel.rankingList.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            if (list.isNotEmpty()) {
                binding.viewPager.adapter?.notifyDataSetChanged()
                if (!viewModel.pendingRefresh) {
                    // Posted so that itemCount reflects the new list. With categoryIndex 3 and 5
                    // pages it jumps to page 3; with 2 pages it stays.
                    binding.viewPager.post {
                        val target = viewModel.categoryIndex
                        val cur = binding.viewPager.adapter?.itemCount ?: 0
                        if (target < cur) {
                            binding.viewPager.setCurrentItem(target, true)
                        }
                        // Runs even when the target is out of range, so later lists skip this
                        // jump.
                        viewModel.markRefreshPending()
                    }
                }
            }
        }
    }

    companion object {
        private const val OFFSCREEN_PAGE_LIMIT = 1

        private const val FULLY_OPAQUE = 1.0f
        private const val FULLY_INVISIBLE = 0.0f

        /**
         * Shared by the fade-in and fade-out of the hint.
         */
        private const val ANIMATION_DURATION_MS = 500L
    }
}
