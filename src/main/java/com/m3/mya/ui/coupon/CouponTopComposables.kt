/*
 * Holds fixed composable lambdas for a coupon screen's lazy list and buttons: a three-text header,
 * a per-index item and two button labels. As object properties, each lambda is created once and
 * the same instance is passed on every recomposition.
 */
package com.m3.mya.ui.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.DescriptionText

object CouponTopComposables {
    internal val headerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Column {
            DescriptionText(
                text = stringResource(StringIds.headerText1)
            )

            DescriptionText(
                text = stringResource(StringIds.headerText2)
            )

            DescriptionText(
                text = stringResource(StringIds.headerText3)
            )
        }
    }

    /**
     * The index argument is ignored, so every position renders the same DummyCouponItem.
     */
    internal val itemsLambda: @Composable LazyItemScope.(Int) -> Unit =
        {
            DummyCouponItem()
        }

    /**
     * Fills a RowScope slot such as button content; the padding adds 8dp above and below the bold
     * label.
     */
    internal val primaryButtonLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringIds.buttonText),
                modifier = Modifier.padding(vertical = 8.dp),
                fontWeight = FontWeight.Bold,
            )
        }

    /**
     * Sets 14sp text and 24sp line height explicitly instead of taking them from the theme.
     */
    internal val outlinedButtonLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringIds.outlinedButtonText),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
        }
}
