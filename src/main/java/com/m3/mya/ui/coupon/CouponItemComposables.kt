/*
 * Supplies a skeleton coupon list item as composable lambdas. itemLambda stacks a square image
 * block, two text lines, a pill-shaped label, a divider and a button, each covered by a shimmer
 * placeholder. cardLambda builds that button and buttonLambda gives it empty content, so
 * itemLambda nests the other two. No real data is shown; the layout only mirrors an item's sizes.
 */
package com.m3.mya.ui.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import placeholder.material.PlaceholderHighlight
import placeholder.material.placeholder
import placeholder.material.shimmer

// Shimmering placeholder layout shown in place of a coupon item.
@OptIn(ExperimentalMaterialApi::class)
object CouponItemComposables {

    /**
     * Each block applies fillMaxWidth and then 16dp horizontal padding, so all edges line up with
     * the item's content.
     */
    val itemLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(12.dp))
            // Because aspectRatio comes after the padding, the block is a square whose side is the
            // padded width; a 360dp width gives a 328dp square.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .aspectRatio(1f)
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The text is empty, so its height comes from one line at 12sp, and the shimmer fills
            // a single-line strip.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // clip comes before placeholder so the shimmer is cut to a pill, with 50 meaning 50
            // percent corners. The trailing 4dp padding sits inside that pill.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(50))
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                    color = MaterialTheme.colors.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            DottedDivider()
            Spacer(modifier = Modifier.height(12.dp))
            // Turning off minimum touch target enforcement keeps the placeholder button at its own
            // size instead of enlarging it.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false,
                content = cardLambda,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * cardLambda and buttonLambda are read only when itemLambda runs, after the object is
     * initialised, so declaring them later works. onClick does nothing; the button only reserves
     * its shape.
     */
    val cardLambda: @Composable () -> Unit = {
        Button(
            onClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            content = buttonLambda,
        )
    }

    /**
     * With empty content, the button's size comes from its default minimums and padding.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {}
}
