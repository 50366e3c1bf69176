/*
 * Implements coupon navigation on an Android Context. Coupon detail and winning coupons start
 * activities with explicit intents, while settings goes through the activity's navigation
 * controller.
 */
package com.m3.mya.ui.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.Navigation
import app.R
import com.m3.mya.domain.model.CouponId
import com.m3.mya.ui.coupon.detail.CouponDetailActivity
import com.m3.mya.ui.coupon.detail.CouponDetailActivityArgs
import com.m3.mya.ui.coupon.winning.WinningCouponListActivity
import com.m3.mya.ui.settings.SettingsActivity
import com.m3.mya.ui.settings.SettingsActivityArgs

class CouponNavigatorImpl(
    private val context: Context,
) : CouponNavigator {

    /**
     * Lazy, so the cast to Activity and the navHost lookup happen only when openSettings first
     * runs; the other two methods work with any Context.
     */
    private val navController by lazy {
        Navigation.findNavController(context as Activity, R.id.navHost)
    }

    override fun openCouponDetail(couponId: CouponId) {
        val intent = Intent(context, CouponDetailActivity::class.java).apply {
            // code is null, so the detail screen is opened by coupon id only.
            putExtras(CouponDetailActivityArgs(couponId = couponId.value, code = null).toBundle())
        }
        context.startActivity(intent)
    }

    override fun openWinningCoupons() {
        context.startActivity(WinningCouponListActivity.createIntent(context))
    }

    override fun openSettings() {
        val args = SettingsActivityArgs(screen = SettingsActivity.Screen.Preference)
        navController.navigate(R.id.settings_activity, args.toBundle())
    }
}
