/*
 * Events from the quest screen that either open a detail URI or carry an error.
 */
package com.m3.mya.ui.quest

import android.net.Uri
import errors.UiErrorEvent
import java.util.UUID

sealed class QuestNavigationEvent {
    /**
     * Each instance gets a new random id, which data-class equality ignores.
     */
    val id = UUID.randomUUID().toString()

    data class NavigateToQuestDetail(
        val detailUrl: Uri,
    ) : QuestNavigationEvent()

    data class Error(
        val errorEvent: UiErrorEvent,
    ) : QuestNavigationEvent()
}
