/*
 * Sealed navigation target whose single case carries the URI of a point club item.
 */
package com.m3.mya.ui.pointclub.ranking

import android.net.Uri

sealed class MainNavigator {

    data class PointClubItem(val uri: Uri) : MainNavigator()
}
