/*
 * Theme extensions on Colors that return fixed accent colours, whatever the palette.
 */
package com.m3.mya.ui.quest

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val Colors.accentColor: Color
    get() = Color(0xFFECEAF4)

val Colors.accentVariantColor: Color
    get() = Color(0xFFEFEFEF)
