/*
 * Link movement method that sends URL clicks to the supplied Navigator's openUrl.
 */
package com.m3.mya.ui.login

import app.ui2.Navigator
import app.ui4.UrlLinkMovementMethod

class LoginUrlNavigator(
    navigator: Navigator,
) : UrlLinkMovementMethod(navigator) {
    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }
}
