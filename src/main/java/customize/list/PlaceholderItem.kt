package customize.list

import app.ui2.CustomizeLayoutIds
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** An item that shows its layout and binds nothing. */
class PlaceholderItem : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = CustomizeLayoutIds.placeholderItem

    /**
     * There is nothing to bind, so the inflated layout is shown as it is.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
