/*
 * Shows the winning coupon list. The layout id goes to the base class, and onCreate binds to the
 * view that is already the content root. It then routes the toolbar's navigation icon to back
 * handling and puts WinningCouponListScreen into the compose view. Coupon taps are forwarded to
 * the injected navigator. The options menu is inflated here, and item handling is delegated to
 * handleOptionsItem.
 */
package com.m3.mya.ui.coupon.winning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.m3.mya.ui.coupon.CouponNavigator
import com.m3.mya.ui.coupon.LayoutIds
import com.m3.mya.ui.coupon.R
import com.m3.mya.ui.coupon.databinding.ActivityWinningCouponListBinding
import app.ui2.handleOptionsItem
import app.ui2.setupToolbar
import javax.inject.Inject
import theme.AppTheme

class WinningCouponListActivity : HiltWinningCouponListActivity(LayoutIds.winningCouponListLayoutId) {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, WinningCouponListActivity::class.java)
    }

    /**
     * Returns the first child of the content frame, the root of the layout set as content. It
     * throws IllegalStateException with this message if no content view has been set yet.
     */
    private object ContentViewProvider : (FragmentActivity) -> View {
        override fun invoke(activity: FragmentActivity): View {
            return checkNotNull(
                activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ) {
                "Call setContentView or Use Activity's secondary constructor passing layout res id."
            }
        }
    }

    /**
     * Read only when a coupon is tapped; lateinit throws if it is read before injection has set
     * it.
     */
    @Inject
    lateinit var couponNavigator: CouponNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must come after super.onCreate, because the root view that ContentViewProvider
        // looks up has to exist by then.
        val binding = ActivityWinningCouponListBinding.bind(ContentViewProvider(this)).apply {
            setupToolbar(toolbarLayout.toolbar)
            toolbarLayout.toolbar.setNavigationOnClickListener {
                // Goes through the back dispatcher, so any registered back callbacks handle the
                // icon the same way as the system back button.
                this@WinningCouponListActivity.onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.composeView.setContent {
            AppTheme {
                WinningCouponListScreen(
                    navigateToCouponDetail = { couponNavigator.openCouponDetail(it) }
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_winning_coupon_list, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = handleOptionsItem(item)

}
