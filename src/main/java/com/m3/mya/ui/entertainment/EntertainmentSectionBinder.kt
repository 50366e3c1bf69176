/*
 * Binds the trivia section card: it attaches the view model and lifecycle owner, forwards card
 * taps to the caller's listener, and observes triviaOfToday so that each emitted list is redrawn
 * as chips inside tagLayout. The observer reaches back through the binder to get its per-Context
 * inflater.
 */
package com.m3.mya.ui.entertainment

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.xwray.groupie.databinding.BindableItem as ViewBinder
import binding.entertainment.EntertainmentTagsBinding
import binding.entertainment.TriviaItemBinding
import com.m3.mya.domain.model.Entertainment
import app.extensions.memoize

class EntertainmentSectionBinder(
    private val viewModel: EntertainmentTopViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onClickListener: (View) -> Unit,
) : ViewBinder<EntertainmentTagsBinding>() {

    override fun bind(viewBinding: EntertainmentTagsBinding, position: Int) {
        viewBinding.entertainment = viewModel
        viewBinding.lifecycleOwner = lifecycleOwner

        viewBinding.card.setOnClickListener { onClickListener(it) }
        // Each bind replaces the previous observer with one tied to lifecycleOwner, which LiveData
        // drops once that owner is destroyed.
        viewModel.triviaOfToday.removeObservers(lifecycleOwner)
        // Passing this binder gives the observer access to the private inflaterFactory.
        viewModel.triviaOfToday.observe(lifecycleOwner, EntertainmentListObserver(viewBinding, this))
    }

    override fun getLayout(): Int = R.layout.item_entertainment_list_trivia_content

    // Rebuilds the chip list whenever the observed entertainments change.
    private class EntertainmentListObserver<T>(
        val binding: EntertainmentTagsBinding,
        val sectionBinder: EntertainmentSectionBinder,
    ) : Observer<T> {
        override fun onChanged(o: T) {
            // A null emission leaves the current chips untouched.
            if (null == o) return
            // The emitted value is assumed to be a list of trivia entertainments, and the cast is
            // unchecked.
            val list = o as List<Entertainment<Entertainment.Content.Trivia>>
            // Clearing first keeps chips from piling up across emissions, and an empty list leaves
            // tagLayout empty.
            binding.tagLayout.removeAllViews()
            val inflater = sectionBinder.inflaterFactory.value(binding.root.context)
            for (content in list) {
                // With attachToRoot set to true, each chip is added to tagLayout in list order, so
                // three items yield three chips.
                DataBindingUtil.inflate<TriviaItemBinding>(
                    inflater,
                    R.layout.chip_trivia_schedule,
                    binding.tagLayout,
                    true
                )
                    .trivia = content
            }
        }
    }

    // Lazily created, memoized LayoutInflater lookup per Context.
    private val inflaterFactory = memoize(LayoutInflater::from)
}
