/*
 * Holds composable lambdas for the quest top screen as object fields. One is a lazy-list item that
 * lists the note strings, and the other is the label content for a button row.
 */
package com.m3.mya.ui.quest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.secondaryText

internal object QuestTopScreenComposables {

    /**
     * Lazy-list item that centres its notes horizontally, with 16 dp padding on three sides and 24
     * dp at the bottom.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The notes appear in list order and the index is ignored. Each resource id is
            // resolved with stringResource and drawn as 14 sp text in the theme's secondary text
            // colour.
            listOf(
                R.string.quest_top_note_1,
                R.string.quest_top_note_2,
                R.string.quest_top_note_3
            ).forEachIndexed { _, it ->
                Text(
                    text = stringResource(it),
                    color = MaterialTheme.colors.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }

    /**
     * Bold button label with no explicit size, so it keeps the inherited text size.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.quest_top_button_label),
            fontWeight = FontWeight.Bold,
        )
    }
}
