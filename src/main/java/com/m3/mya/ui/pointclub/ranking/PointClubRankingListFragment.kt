/*
 * Shows one ranking's prize list, taken from the activity-scoped view model by the index given to
 * newInstance. The binding variable follows every rankingList change. The RecyclerView items are
 * built once, from the value present when the view is created. Prize clicks and drag starts are
 * reported back to the shared view model.
 */
package com.m3.mya.ui.pointclub.ranking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.wada811.databinding.viewBinding
import app.model2.PointClubOrderRanking
import ranking.binding.RankingItemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PointClubRankingListFragment :
  Hilt_PointClubRankingListFragment(R.layout.fragment_point_club_ranking_list) {

  private val viewModel: PointClubRankingViewModel by activityViewModels()
  private val binding by viewBinding<RankingItemBinding>()

  private val argIndex by lazy {
    // getInt returns 0 if the key is absent, so a fragment not made by newInstance shows the first
    // ranking.
    requireArguments().getInt(ARG_INDEX)
  }
  /**
   * Null while the list is unloaded or when the index is past its end.
   */
  private val currentRanking: PointClubOrderRanking?
    get() = viewModel.rankingList.value?.getOrNull(argIndex)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.rankingList.observe(viewLifecycleOwner) {
      // Unlike currentRanking, this indexing throws if the list has fewer entries than argIndex +
      // 1.
      it?.let { list -> binding.viewModel = list[argIndex] }
    }
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    val adapter = GroupAdapter<GroupieViewHolder>()
      .apply {
        // The list is read once here: if it is still null, the adapter stays empty, since the
        // observer above only updates the binding.
        update(currentRanking?.let { ranking ->
          ranking.prizes.mapIndexed { index, prize ->
            PrizeItem(prize = prize, rank = index + 1) {
              viewModel.onClickPrize(it, ranking.categoryType, index)
            }
          }
        }.orEmpty())
      }
    with(binding.recyclerView) {
      setAdapter(adapter)
      layoutManager = LinearLayoutManager(requireContext())
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)

          // Only the change to dragging is reported, not flings or settling.
          if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            viewModel.onScrollRankingList()
          }
        }
      })
    }
  }

  internal companion object {
    fun newInstance(index: Int): PointClubRankingListFragment = PointClubRankingListFragment().apply {
      arguments = Bundle().apply {
        putInt(ARG_INDEX, index)
      }
    }
  }
}

/**
 * Kept private at file level so newInstance and argIndex share one key.
 */
private const val ARG_INDEX = "args_index"
