/*
 * Inserts an empty spacer row using a plain Groupie view holder, taking half of the grid's span
 * count as ExternalServiceItem does.
 */
package app.home.items

import com.m3.mya.ui.home.LayoutRes

class SpacerItem: com.xwray.groupie.Item<com.xwray.groupie.GroupieViewHolder>() {
    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, i1: Int) {
        // do nothing
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_SPACER

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2
}
