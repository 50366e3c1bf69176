/*
 * Binds the entertainment title row to the shared view model and lifecycle owner, so its layout
 * expressions can read and observe the view model; the row handles no clicks.
 */
package com.m3.mya.ui.entertainment

import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.databinding.BindableItem as ViewBinder
import binding.entertainment.EntertainmentTitleBinding

class EntertainmentHeaderBinder(
    private val viewModel: EntertainmentTopViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : ViewBinder<EntertainmentTitleBinding>() {
    override fun bind(viewBinding: EntertainmentTitleBinding, position: Int) {
        viewBinding.entertainment = viewModel
        viewBinding.lifecycleOwner = lifecycleOwner
    }

    override fun getLayout(): Int = R.layout.item_entertainment_title
}
