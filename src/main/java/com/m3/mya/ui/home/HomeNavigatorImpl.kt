/*
 * Carries out the home screen's navigation requests. Section moves go through the caller's
 * NavController by action id. Member status, web pages and the point club ranking each start an
 * activity from the Activity passed in, and the web page intent also gets the shared cookie
 * manager. Service URIs are split by scheme between the common navigator and the app's UI event
 * dispatcher.
 */
package com.m3.mya.ui.home

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import com.m3.mya.R
import com.m3.mya.ui.WebActivity
import com.m3.mya.ui.home.status_up.MemberStatusActivity
import com.m3.mya.ui.pointclub.ranking.PointClubRankingActivity
import app.ui.PersistentCookieManager
import domain.usecase.UiEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.Navigator

class HomeNavigatorImpl(
    private val appDispatcher: UiEvents,
    private val cookieManager: PersistentCookieManager,
    private val commonNavigator: Navigator
) : HomeFragmentDependency {
    override fun navigateToSectionG(navController: NavController) {
        navController.navigate(R.id.actionSectionG)
    }

    override fun navigateToSectionI(navController: NavController) {
        navController.navigate(R.id.actionSectionI)
    }

    override fun openMemberStatus(activity: Activity) {
        activity.startActivity(MemberStatusActivity.createIntent(activity))
    }

    override fun openM3ComService(uri: Uri, coroutineScope: CoroutineScope) {
        // App-internal links go through the dispatcher, everything else opens as a URL
        if (uri.scheme != "m3mya") {
            commonNavigator.openUrl(uri.toString())
        } else {
            // The send runs in the caller's scope, so it is dropped if that scope is cancelled
            // before it runs.
            coroutineScope.launch {
                appDispatcher.sendUri(uri)
            }
        }
    }

    override fun openWebPage(activity: Activity, uri: Uri) {
        activity.startActivity(
            WebActivity.createIntent(uri.toString(), cookieManager)
        )
    }

    override fun openPointClubRanking(activity: Activity, initialCategoryType: String) {
        activity.startActivity(PointClubRankingActivity.createIntent(activity, initialCategoryType))
    }

}
