// Stand-in for the AppsFlyer SDK (not served by Maven Central). Attribution is not rebuilt: nothing is
// sent, and once started the SDK answers a deep-link subscriber that no deep link was found.
package com.appsflyer

import android.content.Context
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class AppsFlyerLib private constructor() {
    private var deepLinkListener: DeepLinkListener? = null

    fun init(devKey: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    fun waitForCustomerUserId(wait: Boolean) {}

    fun setCustomerUserId(id: String?) {}

    fun setCustomerIdAndLogSession(id: String, context: Context) {}

    fun subscribeForDeepLink(listener: DeepLinkListener, timeout: Long) {
        deepLinkListener = listener
    }

    fun start(context: Context) {
        deepLinkListener?.onDeepLinking(DeepLinkResult(null, DeepLinkResult.Status.NOT_FOUND))
    }

    companion object {
        private val sharedInstance by lazy { AppsFlyerLib() }

        @JvmStatic
        fun getInstance(): AppsFlyerLib = sharedInstance
    }
}

/** Install-conversion callbacks; the app passes none. */
interface AppsFlyerConversionListener
