package com.m3.mya.ui.entertainment.trivia

import m8.g_2
import m8.h_2

class TriviaTopAdapter
    : h_2<g_2>() {
    override fun k(): Int {
        return TriviaLayouts.item_trivia_top
    }

    // position is never read, so every item renders the same layout.
    override fun e(viewHolder: g_2, position: Int) {
        // バインドする値はない
    }
}
