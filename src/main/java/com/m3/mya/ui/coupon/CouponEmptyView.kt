/*
 * Draws a centered empty-state column with a tinted coupon icon and a message, plus an optional
 * button that leads to the winning coupon list.
 */
package com.m3.mya.ui.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.TextSecondary

@Composable
fun CouponEmpty(
    text: String,
    showButton: Boolean,
    onClickWinningCouponListButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // announce only the text below it.
        Icon(
            painter = painterResource(id = R.drawable.ic_coupon_empty),
            contentDescription = null,
            tint = TextSecondary,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = text, color = TextSecondary, fontSize = 16.sp)
        // When showButton is false, neither the 24dp spacer nor the button is emitted, so the
        // column ends at the text.
        if (showButton) {
            Spacer(modifier = Modifier.height(24.dp))
            WinningCouponListButton(onClickWinningCouponListButton)
        }
    }
}
