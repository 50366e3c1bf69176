/*
 * Draws a fixed loading skeleton shaped like a quest card. A white rounded column holds a row,
 * with a thumbnail block beside a title bar and a thin line, followed by a full-width button.
 * Every block carries a placeholder that is always on and uses a fade highlight. The composable
 * takes no parameters and reads no data, so each call draws the same layout.
 */
package com.m3.mya.ui.quest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import placeholder.material.PlaceholderHighlight
import placeholder.material.fade
import placeholder.material.placeholder

/**
 * Skeleton of a quest content item, drawn with placeholders.
 */
@Composable
fun DummyQuestContentItem() {
    // The outer padding of 16dp by 12dp and the 16dp gap between the row and the button set the
    // card's size, because nothing inside has real content.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(6.dp))
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 46 by 62 dp block stands in for the thumbnail; the clip before the
            // placeholder gives the shimmer the same 6dp rounded corners.
            Box(
                modifier = Modifier
                    .size(46.dp, 62.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .placeholder(
                        true,
                        highlight = PlaceholderHighlight.fade()
                    )
            )
            Column(verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
                // The empty text still measures as one line at 18sp, so it gives the title
                // placeholder its height, while fillMaxWidth stretches it across the remaining row
                // width.
                Text(
                    text = "",
                    fontSize = 18.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .placeholder(
                            true,
                            highlight = PlaceholderHighlight.fade()
                        ),
                )
                // This bar has no text, so its 12dp height is set directly; 12dp also matches the
                // column spacing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .placeholder(
                            true,
                            highlight = PlaceholderHighlight.fade()
                        )
                )
            }
        }
        // The button is disabled so taps on the skeleton do nothing, and heightIn keeps it at
        // least 32dp tall even though its label is empty.
        Button(
            onClick = {

            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 32.dp)
                .placeholder(
                    true,
                    highlight = PlaceholderHighlight.fade()
                ),
            enabled = false,
            shape = RoundedCornerShape(5.dp),
        ) {
            // The empty label keeps the normal button content slot, so the button has its usual
            // inner padding.
            Text(
                text = ""
            )
        }
    }

}
