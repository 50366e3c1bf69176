/*
 * Asks the quest cache for the reward-acquired form of a completed quest, and stores that result
 * as the cache's current entry before returning it.
 */
package domain.usecase.quest

import app.model2.CompletedQuestContent
import app.model2.RewardAcquiredQuestContent
import data.source.ResultCache
import domain.usecase.UseCase2

class AcquireQuestRewardUseCase(
    private val questRepository: ResultCache
) : UseCase2<CompletedQuestContent, RewardAcquiredQuestContent>() {

    override suspend fun doExecute(params: CompletedQuestContent): RewardAcquiredQuestContent {
        return questRepository.getResult(params).also {
            questRepository.setCurrent(it)
        }
    }
}
