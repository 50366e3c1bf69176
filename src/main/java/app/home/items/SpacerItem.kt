package app.home.items

import com.m3.mya.ui.home.LayoutRes

class SpacerItem: m8.h_2<m8.g_2>() {
    override fun e(viewHolder: m8.g_2, i1: Int) {
        // do nothing
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_SPACER

    /**
     * Half the row; an odd span count rounds down, so 5 gives 2.
     */
    override fun l(spanCount: Int, position: Int): Int = spanCount / 2
}
