/*
 * Holds fixed composable lambdas for the cells of a lazy grid. One draws each coupon cell, one
 * draws the header with 8dp bottom padding, and one stacks the three note texts. Because they are
 * stored as vals, the same lambda instances are reused each time the grid uses them.
 */
package com.m3.mya.ui.coupon.winning

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m3.mya.ui.coupon.DummyCouponItem
import com.m3.mya.ui.coupon.StringIds
import components.NoteText

internal object WinningCouponListComposables {
    /**
     * The index is ignored, so every coupon cell draws the same DummyCouponItem.
     */
    val itemsLambda: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        DummyCouponItem()
    }

    val itemLambda: @Composable LazyGridItemScope.() -> Unit = {
        WinningCouponListHeader(Modifier.padding(bottom = 8.dp))
    }

    // The notes appear in order 1, 2, 3.
    val columnLambda: @Composable LazyGridItemScope.() -> Unit = {
        Column {
            NoteText(stringResource(StringIds.winning_coupon_note_1))
            NoteText(stringResource(StringIds.winning_coupon_note_2))
            NoteText(stringResource(StringIds.winning_coupon_note_3))
        }
    }
}
