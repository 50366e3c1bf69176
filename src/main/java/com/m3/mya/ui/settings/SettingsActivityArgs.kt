/*
 * Carries the Screen argument for SettingsActivity, writing it into a Bundle and reading it back
 * under the key screen.
 */
package com.m3.mya.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.ui.settings.SettingsActivity.Screen
import java.io.Serializable

data class SettingsActivityArgs(val screen: Screen) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        when {
            // Screen is an enum, so the Parcelable check fails and the Serializable branch stores
            // it with putSerializable.
            Parcelable::class.java.isAssignableFrom(Screen::class.java) -> putParcelable("screen", this@SettingsActivityArgs.screen as Parcelable)
            Serializable::class.java.isAssignableFrom(Screen::class.java) -> putSerializable("screen", this@SettingsActivityArgs.screen as Serializable)
            else -> throw java.lang.UnsupportedOperationException("${Screen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsActivityArgs {
            // Setting the class loader lets the bundle restore the enum value it holds.
            bundle.classLoader = SettingsActivityArgs::class.java.classLoader
            // A missing key, or a key mapped to null, throws IllegalArgumentException. For
            // example, a bundle made by toBundle with Screen.About yields About.
            return SettingsActivityArgs(
                if (!bundle.containsKey("screen")) throw java.lang.IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue")
                else if (Parcelable::class.java.isAssignableFrom(Screen::class.java) || Serializable::class.java.isAssignableFrom(Screen::class.java)) bundle.get("screen") as Screen? ?: throw java.lang.IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
                else throw java.lang.UnsupportedOperationException("${Screen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            )
        }
    }
}
