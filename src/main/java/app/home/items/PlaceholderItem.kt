/*
 * Shows the external-services header layout with no data bound, so bind is left empty and the view
 * stays as it was inflated.
 */
package app.home.items

import app.home.binding.ItemHomeExternalServicesHeaderBinding
import com.m3.mya.ui.home.LayoutRes

class PlaceholderItem : com.xwray.groupie.databinding.BindableItem<ItemHomeExternalServicesHeaderBinding>() {
    override fun bind(viewBinding: ItemHomeExternalServicesHeaderBinding, i1: Int) {

    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_EXTERNAL_SERVICES_HEADER
}
