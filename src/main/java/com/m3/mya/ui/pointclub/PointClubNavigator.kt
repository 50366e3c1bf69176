/*
 * Lets the point club screen hand off a link it will not show itself.
 */
package com.m3.mya.ui.pointclub

import android.net.Uri

interface PointClubNavigator {
    fun navigate(uri: Uri)
}
