/*
 * Draws an empty placeholder card that is transparent, has 6 dp rounded corners and 4 dp
 * elevation, and uses the shared item lambda from CouponItemComposables as its body.
 */
package com.m3.mya.ui.coupon

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DummyCouponItem() {

    Card(
        backgroundColor = Color.Transparent,
        shape = RoundedCornerShape(6.dp),
        elevation = 4.dp,
        content = CouponItemComposables.itemLambda
    )
}
