/*
 * Application subclass that runs injected startup work in order in onCreate and tracks the resumed
 * activity so a force-update screen can be shown. showUpdateNotice stores the notice and shows it
 * at once if an activity is resumed; otherwise the lifecycle callback shows it on the next resume.
 * Nothing in this class clears the stored notice, so every later resumed activity other than
 * ForceUpdateActivity launches the force-update screen again.
 */
package com.m3.mya

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import app.di.AppInitializer
import app.di.ToDoEvent

import app.eop.service.EopService

import app.startup.VersionMigrationUseCase

import app.ui.CrashlyticsTree
import app.ui.PersistentCookieManager

import com.m3.mya.domain.model.UpdateNotice
import com.m3.mya.ui.ForceUpdateActivity

import data.source.MediaPlayerController

import domain.usecase.UiEvents
import domain.usecase.executeInScope
import domain.usecase.runSync

import user.LoadNonFrequentlyChangedUserInfoUseCase

import logging.Logger

import storage.PreferenceStorage

import java.net.CookieHandler

import javax.inject.Inject

class App : ToDoEvent() {
    @Inject
    lateinit var migratePreference: VersionMigrationUseCase

    @Inject
    lateinit var analyticsTracker: UiEvents

    @Inject
    lateinit var appsFlyerRepository: MediaPlayerController

    @Inject
    lateinit var cookieManager: PersistentCookieManager

    @Inject
    lateinit var sessionStore: PreferenceStorage

    @Inject
    lateinit var loadNonFrequentlyChangedUserInfoUseCase: LoadNonFrequentlyChangedUserInfoUseCase

    @Inject
    lateinit var eopService: EopService

    /**
     * Holds the activity between its resume and pause, and is null otherwise, so showUpdateNotice
     * only shows the screen when something is in the foreground.
     */
    private var currentActivity: Activity? = null
    /**
     * Stays set once assigned, which keeps the update screen coming back on each resume.
     */
    private var pendingUpdateNotice: UpdateNotice? = null

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun showForceUpdate(activity: Activity, notice: UpdateNotice) {
        // CLEAR_TASK together with NEW_TASK clears the current task, so back navigation cannot
        // return to the screens that were open before.
        activity.startActivity(
            ForceUpdateActivity.createIntent(notice)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun showUpdateNotice(updateNotice: UpdateNotice) {
        // Stored before the show attempt so that a notice arriving with no resumed activity is
        // still shown by onActivityResumed later.
        pendingUpdateNotice = updateNotice
        currentActivity?.let { activity ->
            showForceUpdate(activity, updateNotice)
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.plant(CrashlyticsTree())
        appsFlyerRepository.release()
        // Makes java.net HTTP connections use the injected cookie manager as the process-wide
        // cookie store.
        CookieHandler.setDefault(cookieManager)
        runSync(migratePreference)
        AppInitializer.initialize(this)
        // The result is not used here.
        loadNonFrequentlyChangedUserInfoUseCase.executeInScope { }
        eopService.deleteEopLogs()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit

            // A pending update notice is shown on whichever activity comes to the foreground.
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
                // Skipping the update screen itself stops it from launching another copy of itself
                // on every resume.
                if (activity is ForceUpdateActivity) return
                pendingUpdateNotice?.let { notice -> showForceUpdate(activity, notice) }
            }

            override fun onActivityPaused(activity: Activity) {
                // Clears only when the paused activity is the tracked one, so a newer activity
                // already recorded by its resume is kept.
                if (currentActivity == activity) currentActivity = null
            }
        })
    }
}
