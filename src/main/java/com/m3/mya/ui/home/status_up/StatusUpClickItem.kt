/*
 * A list row whose click area runs the given callback; item id 0 goes to the groupie base. The
 * listener is set again on each bind, replacing the one already on the view.
 */
package com.m3.mya.ui.home.status_up

import android.view.View
import app.home.binding.ItemStatusUpClickBinding
import com.m3.mya.ui.home.LayoutRes

class StatusUpClickItem(private val onClick: () -> Unit) : com.xwray.groupie.viewbinding.BindableItem<ItemStatusUpClickBinding>(0) {

    override fun getLayout(): Int = LayoutRes.ITEM_STATUS_UP_CLICK

    override fun initializeViewBinding(view: View): ItemStatusUpClickBinding {
        return ItemStatusUpClickBinding.bind(view)
    }

    override fun bind(viewBinding: ItemStatusUpClickBinding, position: Int) {
        viewBinding.clickArea.setOnClickListener {
            onClick.invoke()
        }
    }
}
