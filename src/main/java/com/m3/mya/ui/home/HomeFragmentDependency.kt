/*
 * Declares the navigation actions the home screen needs: two NavController destinations, activity
 * launches from a given Activity, and URI opening run within a coroutine scope the caller
 * supplies.
 */
package com.m3.mya.ui.home

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

interface HomeFragmentDependency {
    fun navigateToSectionG(navController: NavController)
    fun navigateToSectionI(navController: NavController)
    fun openMemberStatus(activity: Activity)
    fun openM3ComService(uri: Uri, coroutineScope: CoroutineScope)
    fun openWebPage(activity: Activity, uri: Uri)

    fun openPointClubRanking(activity: Activity, initialCategoryType: String)
}
