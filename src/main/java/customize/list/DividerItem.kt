/*
 * Groupie list item drawn as a full-width strip. The constructor resolves the height dimension and
 * the optional color once, and bind applies them to the recycled view.
 */
package customize.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui2.CustomizeLayoutIds
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** An item with the height of [heightResId] and, if given, the background color of [colorResId]. */
class DividerItem(
    context: Context,
    private val heightResId: Int,
    private val colorResId: Int? = null
) : Item<GroupieViewHolder>() {

    private val height: Int
    private val color: Int?

    init {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        height = context.resources.getDimensionPixelSize(heightResId)
        color = if (colorResId != null) ContextCompat.getColor(context, colorResId) else null
    }

    override fun getLayout(): Int = CustomizeLayoutIds.dividerItem

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // New layout params are set on every bind, so a reused view also gets this item's height.
        viewHolder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // With no color, bind leaves the view's background as it is.
        if (color != null) {
            viewHolder.itemView.setBackgroundColor(color)
        }
    }
}
