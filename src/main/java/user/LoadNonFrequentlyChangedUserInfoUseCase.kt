/*
 * When a session exists, this first seeds the service and controller with the stored user id. It
 * then fetches fresh state and, on success, replaces that id with the system code, stores profile
 * fields and toggles a service component.
 */
package user

import android.content.Context
import app.eop.service.EopService
import app.service.ComponentToggle
import app.session2.KeyOwnerService
import data.source.MediaPlayerController
import data.source.TodoStateSource
import domain.usecase.UseCase2
import storage.PreferenceStorage

class LoadNonFrequentlyChangedUserInfoUseCase(
    private val context: Context,
    private val eopService: EopService,
    private val appsFlyerRepository: MediaPlayerController,
    private val preferenceStorage: PreferenceStorage,
    private val userRepository: TodoStateSource,
    private val keyOwnerServiceClass: Class<out KeyOwnerService>
) : UseCase2<Unit, Unit>() {

    override suspend fun doExecute(parameter: Unit) {
        // Without a session nothing runs, so no fetch happens and stored values stay unchanged.
        if (!preferenceStorage.hasSession()) return

        val id = preferenceStorage.userId
        if (id != null) {
            eopService.userAgent = id
            appsFlyerRepository.load(id)
        }

        // An exception from the fetch is swallowed by runCatching, which leaves the id-based
        // values set above in place.
        runCatching { userRepository.fetchState() }
            .onSuccess {
                eopService.userAgent = it.systemCode
                appsFlyerRepository.load(it.systemCode)
                preferenceStorage.systemCode = it.systemCode
                preferenceStorage.accountName = it.name
                preferenceStorage.honorific = it.honorific
                // The key owner service is enabled only while an access token is stored
                ComponentToggle.setServiceEnabled(
                    context,
                    keyOwnerServiceClass,
                    preferenceStorage.getAccessToken() != null,
                )
            }
    }
}
