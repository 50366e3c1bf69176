/*
 * Routes a quest detail URI by scheme, either to the app's event channel or to the shared
 * navigator as a URL string.
 */
package com.m3.mya.ui.quest

import android.net.Uri
import domain.usecase.UiEvents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.ui2.Navigator

class QuestNavigatorImpl(
    private val appDispatcher: UiEvents,
    private val commonNavigator: Navigator,
    mainDispatcher: CoroutineDispatcher,
) : QuestNavigator {
    /**
     * A SupervisorJob keeps one failed send from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    override fun openQuestDetail(uri: Uri) {
        // Only the exampleapp scheme is sent through sendUri; any other scheme, or a null one,
        // goes to openUrl.
        if (uri.scheme == "exampleapp") {
            scope.launch {
                appDispatcher.sendUri(uri)
            }
        } else {
            commonNavigator.openUrl(uri.toString())
        }
    }
}
