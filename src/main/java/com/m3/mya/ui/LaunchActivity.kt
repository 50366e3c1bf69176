/*
 * Decides where to go at launch. It checks the update notice with isForce set, then either applies
 * the update and finishes, or opens the main screen with the notice and a launch URI. Separately,
 * it records a push-open event when the intent carries a PushNotificationMessage. Both start from
 * onCreate, and push tracking does not wait for the update check.
 */
package com.m3.mya.ui

import kotlinx.coroutines.GlobalScope
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.eop.service.EopService
import app.startup.CheckUpdateNoticeUseCase
import com.m3.mya.domain.model.PushNotificationMessage
import com.m3.mya.domain.model.UpdateNotice
import dagger.hilt.android.AndroidEntryPoint
import data.source.MediaPlayerController
import domain.usecase.executeInScope
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    @Inject
    lateinit var appsFlyerRepository: MediaPlayerController

    @Inject
    lateinit var checkUpdateNotice: CheckUpdateNoticeUseCase

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    lateinit var eopService: EopService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getUpdateNoticeAndLaunch()
        handlePushNotification()
    }

    private fun getUpdateNoticeAndLaunch() {
        // The check runs in GlobalScope, so it is not cancelled with the activity; the navigation
        // that follows is launched in lifecycleScope.
        checkUpdateNotice.executeInScope(
            params = CheckUpdateNoticeUseCase.Params(isForce = true),
            scope = GlobalScope,
            ) { result: Result<Any?> ->
            val notice = result.getOrNull() as UpdateNotice?
            when {
                // Only a notice with isForce true leads to applyUpdate. A non-forced or absent
                // notice continues to the main screen.
                notice?.isForce == true -> lifecycleScope.launch {
                    navigator.applyUpdate(notice)
                    finish()
                }
                else -> lifecycleScope.launch {
                    // OneLink経由で起動された場合はリポジトリからURIを取得する
                    val uri = if (intent.data?.host == "medapp.onelink.example") appsFlyerRepository.getImageUri() else intent.data
                    navigator.openMainWithNotice(notice, uri)
                }
            }
        }
    }

    private fun handlePushNotification() {
        intent.extras?.getParcelable<PushNotificationMessage>("push_notification_message")
            ?.let { eopService.trackPushEop(it.id.toString()) }
    }
}
