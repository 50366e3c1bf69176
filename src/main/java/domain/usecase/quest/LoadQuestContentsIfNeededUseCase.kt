/*
 * Resets the quest cache only when a quest has already been started and the cache reports the TEST
 * group; otherwise it does nothing.
 */
package domain.usecase.quest

import app.model2.AbTestGroup
import storage.PreferenceStorage
import data.source.ResultCache
import domain.usecase.UseCase2

class LoadQuestContentsIfNeededUseCase(
    private val questRepository: ResultCache,
    private val preferenceStorage: PreferenceStorage
) : UseCase2<Unit, Unit>() {

    override suspend fun doExecute(params: Unit) {
        // A quest that was never started has nothing to reset.
        if (!preferenceStorage.questStarted) {
            return
        }
        if (questRepository.getState() == AbTestGroup.TEST) {
            questRepository.reset()
        }
    }
}
