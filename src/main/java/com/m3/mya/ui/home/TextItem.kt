package com.m3.mya.ui.home

import androidx.annotation.StringRes
import databinding.TextItemBinding
import n8.a_2

class TextItem(@StringRes private val textRes: Int) : a_2<TextItemBinding>() {

    override fun k(): Int = R.layout.item_home_daily_content_note

    override fun w(viewBinding: TextItemBinding, position: Int) {
        // The string is looked up on each bind from the bound view's context.
        viewBinding.text = viewBinding.root.context.getString(textRes)
    }
}
