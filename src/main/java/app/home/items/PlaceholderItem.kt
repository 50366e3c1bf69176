package app.home.items

import binding.PlaceholderBinding
import com.m3.mya.ui.home.LayoutRes

class PlaceholderItem : n8.a_2<PlaceholderBinding>() {
    /**
     * Nothing to bind; the layout alone supplies the content.
     */
    override fun w(viewBinding: PlaceholderBinding, i1: Int) {

    }

    override fun k(): Int = LayoutRes.ITEM_HOME_EXTERNAL_SERVICES_HEADER
}
