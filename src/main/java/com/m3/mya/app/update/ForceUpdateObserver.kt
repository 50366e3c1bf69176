package com.m3.mya.app.update

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.startup.CheckUpdateNoticeUseCase
import com.m3.mya.App
import kotlinx.coroutines.launch

/**
 * Checks for a forced update when the main screen is opened straight from a deep link, which skips
 * LaunchActivity's check. A forced notice redirects to the update screen through App.showUpdateNotice.
 */
class ForceUpdateObserver(
    private val checkUpdateNotice: CheckUpdateNoticeUseCase,
    private val context: Context,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        checkUpdateNotice.executeInScope(CheckUpdateNoticeUseCase.Params(), owner.lifecycleScope) { result ->
            val notice = result.getOrNull()
            // The result arrives on the IO dispatcher; the redirect starts an activity on the main thread.
            if (notice?.isForce == true) owner.lifecycleScope.launch {
                (context.applicationContext as App).showUpdateNotice(notice)
            }
        }
    }
}
