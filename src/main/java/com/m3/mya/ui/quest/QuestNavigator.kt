/*
 * Opens a quest's detail page from its URI.
 */
package com.m3.mya.ui.quest

import android.net.Uri

interface QuestNavigator {
    fun openQuestDetail(detailUrl: Uri)
}
