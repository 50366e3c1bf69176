/*
 * Progress indicator hooks that the entertainment screen calls for navigation events.
 */
package com.m3.mya.ui.entertainment

interface EntertainmentNavigator {
    fun showProgress()
    fun hideProgress()
}
