/*
 * Bridges the AppsFlyer SDK to the MediaPlayerController interface: release starts the SDK and
 * subscribes to deep links, load and pause set and clear the customer user id, and getImageUri
 * suspends until the deep-link callback has produced a result. The state flow is the only link
 * between that callback and callers.
 */
package app.data

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import data.source.MediaPlayerController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DeepLinkRepository(private val context: Context) : MediaPlayerController {
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * Starts as NotFound, which getImageUri treats as still waiting; the callback moves it only to
     * Found or Unresolved.
     */
    private val deepLinkState = MutableStateFlow<LogUrlResult>(LogUrlResult.NotFound)

    private fun onDeepLinkResult(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                // A FOUND status with no deep-link value still becomes Unresolved, so waiting
                // callers get null.
                deepLinkState.value = deepLinkResult.deepLink?.deepLinkValue?.let {
                    LogUrlResult.Found(uri = Uri.parse(it))
                } ?: LogUrlResult.Unresolved
            }
            DeepLinkResult.Status.NOT_FOUND,
            DeepLinkResult.Status.ERROR -> {
                deepLinkState.value = LogUrlResult.Unresolved
            }
            else -> {}
        }
    }

    override suspend fun getImageUri(): Uri? {
        // Suspends until the first value other than NotFound; if no callback ever arrives, this
        // does not return.
        return deepLinkState
            // NotFound の間は待つ（Unresolved 以外）
            .filterNot { it is LogUrlResult.NotFound }
            .map { result ->
                when (result) {
                    LogUrlResult.NotFound -> null
                    is LogUrlResult.Found -> result.uri
                    LogUrlResult.Unresolved -> null
                }
            }
            .first()
    }

    override fun pause() {
        appsFlyer.setCustomerUserId(null)
    }

    override fun load(systemCode: String) {
        appsFlyer.setCustomerIdAndLogSession(systemCode, context)
    }

    override fun release() {
        appsFlyer
            .apply {
                // Holds SDK launch until a customer id is supplied, which load does through
                // setCustomerIdAndLogSession.
                waitForCustomerUserId(true)
                init(AF_DEV_KEY, null, context)
                // AF_DELAY_MS gives the deep-link lookup a 5000 ms timeout.
                subscribeForDeepLink({ onDeepLinkResult(it) }, AF_DELAY_MS)
            }
            .start(context)
    }

    companion object {
        private const val AF_DEV_KEY = ""
        private const val AF_DELAY_MS = 5000L
    }
}
