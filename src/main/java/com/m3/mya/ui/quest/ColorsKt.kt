package com.m3.mya.ui.quest

import H.j_2
import androidx.compose.ui.graphics.Color

/**
 * The receiver is never read, so every instance returns the same color.
 */
val j_2.accentColor: Color
    get() = Color(0xFFECEAF4)

val j_2.accentVariantColor: Color
    get() = Color(0xFFEFEFEF)
