/*
 * Sends the install_from value from the install referrer to EopService, at most once per stored
 * flag. execute returns at once once the flag is set. Otherwise it opens an InstallReferrerClient
 * connection, and its listener does the work in a callback. On an OK response the listener parses
 * the referrer query string, tracks install_from if present and sets the flag. The connection is
 * ended for every response code.
 */
package app.startup

import android.content.Context
import app.eop.service.EopService
import app.extensions.parseQueryString
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import domain.usecase.UseCase
import logging.Logger
import storage.PreferenceStorage

class InstallReferrerTracker(
    private val context: Context,
    private val eopService: EopService,
    private val preferenceStorage: PreferenceStorage
) : UseCase<Unit, Unit>() {

    companion object {
        private const val KEY_INSTALL_FROM = "install_from"
    }

    override fun execute(params: Unit) {
        // The flag is set only after an OK response is read without error, so failed attempts are
        // retried on later calls.
        if (preferenceStorage.installReferrerSent) {
            return
        }

        val installReferrerClient = InstallReferrerClient.newBuilder(context).build()
        // startConnection does not wait; the result arrives later in
        // onInstallReferrerSetupFinished.
        installReferrerClient.startConnection(InstallReferrerListener(installReferrerClient, this))
    }

    private class InstallReferrerListener(
        private val installReferrerClient: InstallReferrerClient,
        private val outer: InstallReferrerTracker
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    try {
                        // Connection established.
                        val installReferrerResponse = installReferrerClient.installReferrer
                        val installReferrer = installReferrerResponse.installReferrer

                        val referrerInfo = installReferrer.parseQueryString()
                        // If the key is absent this is null, so nothing is tracked, but the flag
                        // is still set.
                        val installFrom = referrerInfo[KEY_INSTALL_FROM] as String?

                        installFrom?.let { outer.eopService.trackInstallReferrer(it) }
                        outer.preferenceStorage.installReferrerSent = true
                    } catch (e: Throwable) {
                        Logger.d(e)
                    }
                }
            }
            installReferrerClient.endConnection()
        }

        override fun onInstallReferrerServiceDisconnected() {
        }
    }
}
