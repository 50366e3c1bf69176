/*
 * Carries out login navigation for one Activity. Moves within the navigation graph go through a
 * NavController that is found lazily. Leaving login starts MainActivity and finishes the current
 * Activity. Password recovery opens a fixed web page through CustomTabsHelper.
 */
package com.m3.mya.ui.login

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.navigation.NavOptions
import app.di.TabTitleIds
import app.extensions.navigateSafely
import com.m3.mya.ui.main.MainActivity
import androidx.navigation.Navigation as ActivityNavigation
import customtabs.CustomTabsHelper

class LoginNavigatorImpl(
    context: Context,
    private val customTabsHelper: CustomTabsHelper,
) : LoginNavigator {
    /**
     * The cast throws ClassCastException unless the injected Context is an Activity.
     */
    private val activity = context as Activity
    /**
     * Looked up on first use, so the nav host only has to be in the Activity's layout by the time
     * navigation starts.
     */
    private val navController by lazy { ActivityNavigation.findNavController(activity, TabTitleIds.navHost) }

    override fun navigateToNext() {
        navController.navigateSafely(LoginRoutes.createRoute())
    }

    override fun navigateToMain() {
        activity.startActivity(
            MainActivity.newIntent(
                activity,
                data = (activity.intent.data),
            ),
        )
        // Finishing removes the login Activity from the back stack.
        activity.finish()
    }

    override fun navigateToLoginUsage() {
        navController.navigate(
            TabTitleIds.loginUsage,
            null,
            NavOptions.Builder().setLaunchSingleTop(
                true,
            ).setPopUpTo(
                TabTitleIds.popUpTarget,
                true,
                false,
            ).build(),
        )
    }

    override fun openForgotPassword() {
        customTabsHelper.launch(
            activity,
            Uri.parse("https://portal.example/PublicRouterServlet?pageFrom=mxLogin&operation=forgetPassword&mediaFrom=mya"),
        )
    }

    companion object
}
