/*
 * Does nothing when launchedVersionCode is already 69. Otherwise it re-saves the stored state for
 * values below 11, then records 69.
 */
package app.startup

import domain.usecase.UseCase
import storage.PreferenceStorage

class VersionMigrationUseCase(
    private val preferenceStorage: PreferenceStorage
) : UseCase<Unit, Unit>() {

    private fun refreshStoredState() {
        // Loads the stored state and saves it straight back.
        preferenceStorage.saveStoredState(preferenceStorage.loadStoredState())
    }

    override fun execute(params: Unit) {
        val migratedVersion = preferenceStorage.launchedVersionCode
        if (migratedVersion == 69) {
            return
        }

        if (migratedVersion < 11) {
            refreshStoredState()
        }

        preferenceStorage.launchedVersionCode = 69
    }
}
