/*
 * Contract for any type exposing a view-log Uri and a click-log Uri.
 */
package app.model2

import android.net.Uri

interface LogUrls {
    val viewLogUrl: Uri
    val clickLogUrl: Uri
}
