/*
 * Navigation events the campaign screen handles; Link carries a URL.
 */
package com.m3.mya.ui.campaign

import android.net.Uri

sealed class CampaignAction {
    data class Link(val url: Uri) : CampaignAction()
}
