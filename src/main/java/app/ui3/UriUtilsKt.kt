/*
 * Returns a copy of the URI with its entire query removed.
 */
package app.ui3

import android.net.Uri

fun Uri.stripQuery(): Uri = buildUpon().clearQuery().build()
