/*
 * Quest screen state: loading, error, or success with contents split into three lists plus refresh
 * and reward flags.
 */
package com.m3.mya.ui.quest

import app.model2.QuestContent
import app.model2.RewardAcquiredQuestContent

sealed interface QuestState {

    /**
     * The two booleans are independent, so a refresh and a reward acquisition can both show at
     * once.
     */
    data class Success(
        val limitedQuestContents: List<QuestContent>,
        val normalQuestContents: List<QuestContent>,
        val rewardAcquiredQuestContents: List<QuestContent>,
        val isRefreshing: Boolean,
        val isRewardAcquiring: Boolean,
        val rewardAcquiredQuestContent: RewardAcquiredQuestContent?,
    ) : QuestState

    data object Loading : QuestState

    data object Error : QuestState
}
