/*
 * Refreshes the quest cache on first run and records that in preferences.
 */
package domain.usecase.quest

import storage.PreferenceStorage
import data.source.ResultCache
import domain.usecase.UseCase2

class StartQuestIfNeededUseCase(
    private val questRepository: ResultCache,
    private val preferenceStorage: PreferenceStorage
) : UseCase2<Unit, Unit>() {

    override suspend fun doExecute(params: Unit) {
        if (preferenceStorage.questStarted) {
            return
        }
        questRepository.refresh()
        // Set after refresh, so a refresh that throws leaves the flag false and the next call
        // retries.
        preferenceStorage.questStarted = true
    }
}
