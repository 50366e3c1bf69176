/*
 * Turns an app component on or off through PackageManager by writing an explicit enabled or
 * disabled state rather than restoring the manifest default.
 */
package app.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import app.session2.KeyOwnerService

/**
 * Helper to enable/disable components at runtime.
 */
object ComponentToggle {
    @JvmStatic
    fun <S : KeyOwnerService> setServiceEnabled(
        context: Context,
        clazz: Class<S>,
        enabled: Boolean
    ) {
        // Accepts only KeyOwnerService subclasses and otherwise behaves exactly like
        // setComponentEnabled.
        setComponentEnabled(context, clazz, enabled)
    }

    @JvmStatic
    fun <S : Service> setComponentEnabled(
        context: Context,
        clazz: Class<S>,
        enabled: Boolean
    ) {
        val pm = context.packageManager
        val comp = ComponentName(context, clazz)
        val state =
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        // DONT_KILL_APP asks the system not to kill the app's process when this component's state
        // changes.
        pm.setComponentEnabledSetting(comp, state, PackageManager.DONT_KILL_APP)
    }
}

/** Context form of ComponentToggle.setComponentEnabled, as the auth client and services call it. */
fun <S : Service> Context.setServiceEnabled(clazz: Class<S>, enabled: Boolean) = ComponentToggle.setComponentEnabled(this, clazz, enabled)
