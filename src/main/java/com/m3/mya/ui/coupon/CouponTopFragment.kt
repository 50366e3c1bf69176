/*
 * Hosts the coupon top screen as Compose content inside a Hilt-injected fragment. It turns the
 * screen's navigation callbacks into CouponNavigator calls and its errors into short Snackbars.
 */
package com.m3.mya.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui3.errorMessage
import theme.AppTheme
import app.ui2.Navigator
import javax.inject.Inject

@AndroidEntryPoint
class CouponTopFragment : Hilt_CouponTopFragment() {
    @Inject lateinit var viewModelFactory: Navigator

    @Inject lateinit var couponNavigator: CouponNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Each callback reads the injected navigator only when it runs; showError
                    // calls requireView, so it must run only while the fragment's view exists.
                    CouponTopScreenRoot(
                        navigateToCouponDetail = { couponNavigator.openCouponDetail(it) },
                        navigateToWinningCouponList = { couponNavigator.openWinningCoupons() },
                        navigateToSoundPreference = { couponNavigator.openSettings() },
                        showError = { e -> Snackbar.make(requireView(), e.errorMessage(requireContext()), Snackbar.LENGTH_SHORT).show() },
                    )
                }
            }
        }
    }
}
