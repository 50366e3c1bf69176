/*
 * Rebuilds the two required ActivityPoint navigation arguments from a Bundle. It throws instead of
 * returning partial arguments when a key is missing, holds null, or when ActivityPoint cannot be
 * stored in a Bundle. entryPoint is read before playPoint, so a bundle missing both reports
 * entryPoint.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.domain.model.ActivityPoint
import java.io.Serializable

data class TriviaAcquisitionFragmentArgs(
    val entryPoint: ActivityPoint,
    val playPoint: ActivityPoint,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TriviaAcquisitionFragmentArgs {
            // The loader is set before any read so that the stored ActivityPoint values can be
            // unpacked with this app's classes.
            bundle.classLoader = TriviaAcquisitionFragmentArgs::class.java.classLoader
            return TriviaAcquisitionFragmentArgs(
                entryPoint = if (bundle.containsKey("entryPoint")) {
                    // This checks the ActivityPoint class itself, not the value. If the class
                    // implements neither interface, every call throws even when the key is
                    // present.
                    if (!Parcelable::class.java.isAssignableFrom(ActivityPoint::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ActivityPoint::class.java)
                    ) {
                        throw UnsupportedOperationException("${ActivityPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // A key that is present but maps to null ends in IllegalArgumentException, so
                    // the non-null field is never left empty.
                    bundle["entryPoint"] as ActivityPoint?
                        ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    // The argument has no default, so an absent key always fails here.
                    throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
                },
                playPoint = if (bundle.containsKey("playPoint")) {
                    // playPoint follows the same three outcomes as entryPoint.
                    if (!Parcelable::class.java.isAssignableFrom(ActivityPoint::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ActivityPoint::class.java)
                    ) {
                        throw UnsupportedOperationException("${ActivityPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle["playPoint"] as ActivityPoint?
                        ?: throw IllegalArgumentException("Argument \"playPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"playPoint\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
