// Stand-in for the AppsFlyer SDK's deep-link types (not served by Maven Central).
package com.appsflyer.deeplink

/** The outcome of a deep-link lookup: [deepLink] is set when [status] is FOUND. */
class DeepLinkResult(val deepLink: DeepLink?, val status: Status) {
    enum class Status { FOUND, NOT_FOUND, ERROR }
}

class DeepLink(val deepLinkValue: String?)

fun interface DeepLinkListener {
    fun onDeepLinking(result: DeepLinkResult)
}
