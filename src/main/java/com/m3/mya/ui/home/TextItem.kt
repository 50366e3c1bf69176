/*
 * Shows one string resource as a note row in the home list, resolving the text through the bound
 * view's context each time Groupie binds it.
 */
package com.m3.mya.ui.home

import androidx.annotation.StringRes
import app.home.binding.ItemHomeDailyContentNoteBinding
import com.xwray.groupie.databinding.BindableItem

class TextItem(@StringRes private val textRes: Int) : BindableItem<ItemHomeDailyContentNoteBinding>() {

    override fun getLayout(): Int = R.layout.item_home_daily_content_note

    override fun bind(viewBinding: ItemHomeDailyContentNoteBinding, position: Int) {
        viewBinding.text = viewBinding.root.context.getString(textRes)
    }
}
