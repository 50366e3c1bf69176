/*
 * Shows the home header row: it binds the date text, shows or hides the about-graph button, and on
 * click shows a balloon under the clicked view. Both constructor values are fixed for each
 * instance, so a new item must be built to change either one. hasSameContentAs compares exactly
 * those two values, so list diffing rebinds only when one of them differs.
 */
package app.home.items

import android.content.Context
import android.view.Gravity
import android.view.View
import app.home.binding.ItemHomeHeaderBinding
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.StringRes

class AboutGraphItem(
    private val today: String,
    private val showAboutButton: Boolean
) : com.xwray.groupie.databinding.BindableItem<ItemHomeHeaderBinding>(0) {

    override fun bind(viewBinding: ItemHomeHeaderBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.setToday(today)
        viewBinding.aboutGraphButton.visibility =
            if (showAboutButton) View.VISIBLE else View.GONE

        // The balloon is anchored to the clicked view, passed in as it, and uses the context read
        // from the root view above.
        viewBinding.setOnClickListener {
            showAboutBalloon(context, it)
        }
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_HEADER

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is AboutGraphItem && today == other.today && showAboutButton == other.showAboutButton

    /**
     * A new Balloon is built on every click and shown aligned below the anchor, with its arrow
     * placed at 0.5 along the edge.
     */
    private fun showAboutBalloon(context: Context, anchor: View) {
        val balloon = Balloon.Builder(context).apply {
            setWidth(Int.MIN_VALUE)
            setPadding(16)
            setHeight(Int.MIN_VALUE)
            setText(context.getString(StringRes.ABOUT_GRAPH_MESSAGE))
            setTextGravity(Gravity.START)
            setTextColorResource(DimenRes.ON_ACCENT)
            setTextSize(14f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowSize(14)
            setArrowPosition(0.5f)
            setMargin(8)
            setCornerRadius(6f)
            setBackgroundColorResource(DimenRes.BALLOON_BACKGROUND)
            setBalloonAnimation(BalloonAnimation.FADE)
        }.build()
        balloon.showAlignBottom(anchor)
    }
}
