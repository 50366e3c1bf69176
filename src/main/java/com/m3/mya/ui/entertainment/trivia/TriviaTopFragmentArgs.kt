/*
 * Reads the optional fromDetailPage flag from a navigation Bundle.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import androidx.navigation.NavArgs

data class TriviaTopFragmentArgs(
    val fromDetailPage: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TriviaTopFragmentArgs {
            bundle.classLoader = TriviaTopFragmentArgs::class.java.classLoader
            return TriviaTopFragmentArgs(
                fromDetailPage = if (bundle.containsKey("fromDetailPage")) bundle.getBoolean("fromDetailPage") else false,
            )
        }
    }
}
