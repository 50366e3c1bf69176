/*
 * A Groupie item that fills the home point-club recommendation row by looking up views by id each
 * time it binds. It binds four views from the recommendation and the tier, and routes two taps to
 * the caller's callbacks. Groupie uses hasSameContentAs to skip rebinding when both values are
 * equal.
 */
package homeitem

import android.widget.TextView
import app.model2.MembershipTier
import com.m3.mya.R
import com.m3.mya.domain.model.PointClubRecommend
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.StatusBindingAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The point club's recommended prize for the member: its category, the member's [tier], the prize
 * (a tap runs [onExchangeClick]) and a button to the ranking ([onDetailClick]).
 */
class PointClubRecommendItem(
    private val recommend: PointClubRecommend,
    private val tier: MembershipTier?,
    private val onExchangeClick: () -> Unit,
    private val onDetailClick: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_POINT_CLUB_RECOMMEND

    /**
     * A plain GroupieViewHolder has no binding, so each bind looks up its views with findViewById.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        // A null category label gives an empty header instead of the text "null".
        view.findViewById<TextView>(R.id.headerText).text = recommend.categoryLabel.orEmpty()
        // A null tier is passed through unchanged, and StatusBindingAdapter.bindTier decides how
        // to show it.
        StatusBindingAdapter.bindTier(view.findViewById(R.id.tierText), tier, true, null)
        view.findViewById<TextView>(R.id.prizeText).apply {
            // The string resource is formatted with the prize name and its point value, in that
            // order.
            text = context.getString(R.string.point_club_recommend_prize, recommend.prize.name, recommend.prize.point)
            setOnClickListener { onExchangeClick() }
        }
        view.findViewById<TextView>(R.id.moreButton).setOnClickListener { onDetailClick() }
    }

    /**
     * The callbacks are not compared, so new lambdas with equal data do not cause a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is PointClubRecommendItem && recommend == other.recommend && tier == other.tier
}
