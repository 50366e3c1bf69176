/*
 * Single-method contract for opening a point club URI, implemented by DisplaySite.
 */
package com.m3.mya.ui.pointclub.ranking

import android.net.Uri

interface PointClubLinkHandler {

    fun openUri(uri: Uri)
}
