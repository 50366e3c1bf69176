/*
 * Returns the quest cache's observeAll flow as is, so every Outcome of the quest list reaches
 * callers unmapped and unfiltered; the dispatcher only goes to FlowUseCase.
 */
package domain.usecase.quest

import app.model2.Outcome
import app.model2.QuestContent
import data.source.ResultCache
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveQuestListUseCase(
    private val questRepository: ResultCache,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Outcome<List<QuestContent>>>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<Outcome<List<QuestContent>>> {
        return questRepository.observeAll()
    }
}
