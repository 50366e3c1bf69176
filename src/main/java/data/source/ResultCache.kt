/*
 * Declares a cache of QuestContent exposed as a StateFlow of Outcome-wrapped lists, with refresh,
 * reset, a current-quest setter, and an AbTestGroup read.
 */
package data.source

import app.model2.AbTestGroup
import app.model2.CompletedQuestContent
import app.model2.Outcome
import app.model2.QuestContent
import app.model2.RewardAcquiredQuestContent
import kotlinx.coroutines.flow.StateFlow

interface ResultCache {

    fun observeAll(): StateFlow<Outcome<List<QuestContent>>>

    /**
     * clear and setCurrent do not suspend, unlike reset and refresh, so they can be called outside
     * a coroutine.
     */
    fun clear()

    fun setCurrent(quest: QuestContent)

    suspend fun getResult(content: CompletedQuestContent): RewardAcquiredQuestContent

    suspend fun refresh()

    suspend fun reset()

    suspend fun getState(): AbTestGroup
}
