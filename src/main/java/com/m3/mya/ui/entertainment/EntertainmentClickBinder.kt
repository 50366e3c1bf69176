/*
 * Binds one roulette list card to the shared EntertainmentTopViewModel through data binding, and
 * forwards taps on its card view to the listener the caller supplies.
 */
package com.m3.mya.ui.entertainment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.databinding.BindableItem as ViewBinder
import binding.entertainment.EntertainmentItemBinding

class EntertainmentClickBinder(
    private val viewModel: EntertainmentTopViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onClickListener: (View) -> Unit,
) : ViewBinder<EntertainmentItemBinding>() {
    override fun bind(viewBinding: EntertainmentItemBinding, position: Int) {
        viewBinding.entertainment = viewModel
        // The lifecycle owner lets LiveData-backed binding expressions refresh while that owner is
        // active.
        viewBinding.lifecycleOwner = lifecycleOwner

        viewBinding.card.setOnClickListener { onClickListener(it) }
    }

    override fun getLayout(): Int = R.layout.item_entertainment_list_roulette_content
}
