package com.m3.mya.ui.home.status_up

import android.view.View
import binding.StatusUpClickBinding
import com.m3.mya.ui.home.LayoutRes

class StatusUpClickItem(private val onClick: () -> Unit) : o8.a_2<StatusUpClickBinding>(0) {

    override fun k(): Int = LayoutRes.ITEM_STATUS_UP_CLICK

    override fun B(view: View): StatusUpClickBinding {
        return StatusUpClickBinding.bind(view)
    }

    override fun w(viewBinding: StatusUpClickBinding, position: Int) {
        // The listener is replaced on every bind, and each tap calls onClick once.
        viewBinding.clickArea.setOnClickListener {
            onClick.invoke()
        }
    }
}
