/*
 * Implements settings navigation in two ways. In-activity destinations go through the hosting
 * activity's NavController, while license details and web pages start new activities from the
 * given context. The context must be an Activity, because the controller lookup casts it.
 */
package com.m3.mya.ui.settings

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.m3.mya.domain.model.LicenseMetadata
import com.m3.mya.ui.WebActivity
import com.m3.mya.ui.settings.license.LicenseDetailActivity
import app.ui.PersistentCookieManager
import app.di.TabTitleIds

class SettingsNavigatorImpl(
    private val context: Context,
    private val cookieManager: PersistentCookieManager
) : SettingsNavigator {
    /**
     * Lazy so the lookup runs on first navigation, after the activity has set the content view
     * that holds the nav host.
     */
    private val navController: NavController by lazy { Navigation.findNavController(context as Activity, TabTitleIds.navHostFragment) }

    override fun openAbout() {
        // Pops the current destination inclusively before navigating, so switching between About,
        // Contact Us and Preferences replaces the screen instead of stacking it. If there is no
        // current destination, -1 is passed.
        NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.currentDestination?.id ?: -1, true)
            .build()
            .let { navController.navigate(TabTitleIds.about, null, it) }
    }

    override fun openContactUs() {
        NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.currentDestination?.id ?: -1, true)
            .build()
            .let { navController.navigate(TabTitleIds.contactUs, null, it) }
    }

    /**
     * No pop options are set here, so back returns to the previous screen.
     */
    override fun openLicenses() {
        navController.navigate(TabTitleIds.licenses)
    }

    override fun openLicenseDetail(licenseMetadata: LicenseMetadata) {
        context.startActivity(LicenseDetailActivity.createIntent(context, licenseMetadata))
    }

    override fun openPreferences() {
        NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.currentDestination?.id ?: -1, true)
            .build()
            .let { navController.navigate(TabTitleIds.preference, null, it) }
    }

    override fun openPrivacyPolicy() {
        context.startActivity(WebActivity.createIntent("https://corporate.company.example/application_privacy/", cookieManager))
    }

    override fun openTermsOfService() {
        context.startActivity(WebActivity.createIntent("https://www.company.example/open/help/usageAgreement.shtml", cookieManager))
    }
}
