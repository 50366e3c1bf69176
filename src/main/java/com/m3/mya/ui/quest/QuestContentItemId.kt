package com.m3.mya.ui.quest

/**
 * The "QuestContent:" prefix keeps these ids from colliding with "Header:" ids.
 */
class QuestContentItemId(questContentId: String) {
    val type = "QuestContent"

    val id = "QuestContent:$questContentId"
}
