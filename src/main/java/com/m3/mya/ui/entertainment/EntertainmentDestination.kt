/*
 * Closed set of entertainment navigation targets: landing, overview, or any given URI.
 */
package com.m3.mya.ui.entertainment

sealed class EntertainmentDestination {
    object Landing : EntertainmentDestination()

    data class Uri(val uri: android.net.Uri) : EntertainmentDestination()

    object Overview: EntertainmentDestination()
}
