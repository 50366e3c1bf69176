/*
 * Shows or hides progress by navigating a nav controller, found from the hosting activity, to
 * fixed destinations.
 */
package com.m3.mya.ui.entertainment

import android.app.Activity
import android.content.Context
import navhost.NavControllerLookup
import app.di.TabTitleIds

class EntertainmentNavigatorImpl(
    private val context: Context,
) : EntertainmentNavigator {
    /**
     * Lazy, so the lookup runs on first navigation; context must then be an Activity.
     */
    private val navController by lazy {
        NavControllerLookup.find(
            context as Activity,
            R.id.navigation_entertainment,
        )
    }

    override fun showProgress() {
        navController.navigate(
            R.id.showProgressDestId,
        )
    }

    override fun hideProgress() {
        navController.navigate(
            R.id.hideProgressDestId,
        )
    }
}
