package com.m3.mya.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import message.errorMessage
import theme.AppTheme
import viewmodel.ServeAssistedViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class CouponTopFragment : Hilt_CouponTopFragment() {
    @Inject lateinit var viewModelFactory: ServeAssistedViewModelFactory

    @Inject lateinit var couponNavigator: CouponNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the view's lifecycle is destroyed, not when the
            // view detaches from a window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Navigation and errors go back to the fragment. The error snackbar attaches
                    // to the fragment's view, and requireView() throws once that view is gone.
                    CouponTopScreenRoot(
                        onClickCoupon = { couponNavigator.openCouponDetail(it.value) },
                        onClickWinningCoupons = { couponNavigator.openWinningCoupons() },
                        onClickSettings = { couponNavigator.openSettings() },
                        onErrorMessage = { e -> Snackbar.make(requireView(), e.errorMessage(requireContext()), Snackbar.LENGTH_SHORT).show() },
                    )
                }
            }
        }
    }
}
