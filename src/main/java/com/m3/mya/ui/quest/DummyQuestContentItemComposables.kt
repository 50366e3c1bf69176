/*
 * Holds one composable row-content lambda as a shared object field, shaped to fill a button's
 * content slot.
 */
package com.m3.mya.ui.quest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Being an object, the lambda is created once and shared by every caller.
 */
internal object DummyQuestContentItemComposables {

    // Empty button label used by the placeholder item.
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
