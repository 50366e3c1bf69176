/*
 * Reads the A/B test group from the quest cache and returns it unchanged; it takes no input.
 */
package domain.usecase.quest

import app.model2.AbTestGroup
import data.source.ResultCache
import domain.usecase.UseCase2

class FetchQuestStateUseCase(
    private val questRepository: ResultCache
) : UseCase2<Unit, AbTestGroup>() {

    override suspend fun doExecute(params: Unit): AbTestGroup {
        return questRepository.getState()
    }
}
