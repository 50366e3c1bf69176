/*
 * Holds two composable lambdas as values so callers can pass them as slot content. One fills a
 * column-style area and the other fills a row-scoped button body. Both read their text from string
 * resources through StringIds.
 */
package com.m3.mya.ui.coupon.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m3.mya.ui.coupon.StringIds

/**
 * Because this is an object, each lambda is created once and shared by every caller.
 */
internal object CouponDetailComposables {

	// Message centered in a full-width box with 16dp padding.
	val columnContentLambda: @Composable () -> Unit = {
		Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
			// The primary color comes from the current MaterialTheme, so the message follows theme
			// changes.
			Text(
				stringResource(StringIds.centeredMessage),
				color = MaterialTheme.colors.primary,
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold,
			)
		}
	}

	// Label of the text button.
	val buttonContentLambda: @Composable RowScope.() -> Unit = {
		Text(stringResource(StringIds.buttonLabel), fontSize = 14.sp, fontWeight = FontWeight.Bold)
	}
}
