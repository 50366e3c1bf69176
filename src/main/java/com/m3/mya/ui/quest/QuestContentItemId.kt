/*
 * Builds a typed list-item key whose id prefixes the quest content's value with "QuestContent:".
 */
package com.m3.mya.ui.quest

class QuestContentItemId(questContentId: com.m3.mya.domain.model.QuestContentId) {
    val type = "QuestContent"

    val id = "QuestContent:${questContentId.value}"
}
