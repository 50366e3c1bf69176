/*
 * Adapts one trivia content into a data-bound list row, handing the binding the content, the view
 * model as its listener, and the lifecycle owner.
 */
package com.m3.mya.ui.entertainment.trivia

import androidx.lifecycle.LifecycleOwner
import com.m3.mya.domain.model.TriviaContent
import app.trivia.binding.TriviaItemBinding
import com.xwray.groupie.databinding.BindableItem as a_2

data class TriviaHistoryItem(
    private val lifecycleOwner: LifecycleOwner,
    private val triviaContent: TriviaContent,
    private val viewModel: TriviaHistoryViewModel
) : a_2<TriviaItemBinding>() {
    override fun getLayout(): Int = TriviaLayouts.itemTriviaHistory

    /**
     * The item id is derived from the content id's hash, so the same content keeps its id across
     * list updates.
     */
    override fun getId(): Long = triviaContent.id.hashCode().toLong()

    override fun bind(viewBinding: TriviaItemBinding, position: Int) {
        // The lifecycle owner lets any LiveData expressions in the layout observe changes.
        viewBinding.lifecycleOwner = lifecycleOwner
        viewBinding.content = triviaContent
        viewBinding.listener = viewModel
    }
}
