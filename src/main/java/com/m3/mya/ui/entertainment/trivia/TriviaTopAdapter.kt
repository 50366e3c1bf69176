/*
 * Groupie list item that inflates the trivia top layout and binds no data, so every instance shows
 * the same static content.
 */
package com.m3.mya.ui.entertainment.trivia

import com.xwray.groupie.GroupieViewHolder as g_2
import com.xwray.groupie.Item as h_2

class TriviaTopAdapter
    : h_2<g_2>() {
    override fun getLayout(): Int {
        return TriviaLayouts.item_trivia_top
    }

    override fun bind(viewHolder: g_2, position: Int) {
        // バインドする値はない
    }
}
