package com.m3.mya.ui.pointclub.ranking

import com.m3.mya.domain.model.PointClubPrize
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import ranking.binding.RankingDetailBinding

/** One prize row of a ranking list: its rank, image, name and points; a tap runs [onClick] with the prize. */
internal class PrizeItem(
    private val prize: PointClubPrize,
    private val rank: Int,
    private val onClick: (PointClubPrize) -> Unit,
) : BindableItem<RankingDetailBinding>() {

    override fun getLayout(): Int = R.layout.item_point_club_ranking

    override fun bind(viewBinding: RankingDetailBinding, position: Int) {
        viewBinding.setTitle(prize.name)
        viewBinding.setImageUri(prize.imageUrl)
        viewBinding.setSubtitle(prize.point.toString())
        viewBinding.setBadgeCount(rank)
        viewBinding.setClickListener { onClick(prize) }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is PrizeItem && prize == other.prize && rank == other.rank
}
