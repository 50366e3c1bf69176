package customize.list

import app.ui2.CustomizeLayoutIds
import m8.g_2
import m8.h_2

/** An item that shows its layout and binds nothing. */
class PlaceholderItem : h_2<g_2>() {
    override fun k(): Int = CustomizeLayoutIds.placeholderItem

    /**
     * There is nothing to bind, so the inflated layout is shown as it is.
     */
    override fun e(viewHolder: g_2, position: Int) {}
}
