/*
 * Logs the user out in two phases. The remote phase sends the stored receiver id to the
 * notification store and refreshes the auth repository. The local phase resets preferences but
 * keeps the login id, clears cookies and writes the change to disk, and runs the sync task. It
 * then blanks the user agent, pauses the media controller and disables the key owner service
 * component.
 */
package domain.usecase.auth

import android.content.Context
import android.webkit.CookieManager
import app.eop.service.EopService
import app.service.ComponentToggle
import app.session2.KeyOwnerService
import data.source.ItemRepository
import data.source.MediaPlayerController
import data.source.RecordStore
import data.source.SyncTask
import domain.usecase.UseCase2
import storage.PreferenceStorage

class LogoutUseCase(private val context: Context,
                    private val authRepository: ItemRepository,
                    private val notificationRepository: RecordStore,
                    private val preferenceStorage: PreferenceStorage,
                    private val repositoryManager: SyncTask,
                    private val eopService: EopService,
                    private val appsFlyerRepository: MediaPlayerController,
                    private val keyOwnerServiceClass: Class<out KeyOwnerService>,
                    private val cookieManager: CookieManager,
                    )
    : UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) {
        // Remote cleanup is best effort; any failure is ignored and local logout continues
        runCatching {
            // With no stored receiver id the insert is skipped, but the refresh still runs.
            preferenceStorage.getReceiverId()?.let {
                notificationRepository.insert(it)
            }
            authRepository.refresh()
        }

        // Keep the login id across the preference reset
        val loginId = preferenceStorage.userId
        preferenceStorage.clear()
        preferenceStorage.userId = loginId
        cookieManager.removeAllCookies(null)
        // Flushing after removeAllCookies writes the emptied cookie store to persistent storage
        // rather than leaving it only in memory.
        cookieManager.flush()
        repositoryManager.run()
        eopService.userAgent = ""
        appsFlyerRepository.pause()

        ComponentToggle.setServiceEnabled(context, keyOwnerServiceClass, false)
    }
}
