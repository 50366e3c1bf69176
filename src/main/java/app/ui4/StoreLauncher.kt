/*
 * Opens a custom-scheme link tagged with _appFrom, and when no activity can handle it, falls back
 * to the Play Store web page for the package name read from a string resource.
 */
package app.ui4

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ui2.StringRes

object StoreLauncher {

    fun openStorePage(activity: Activity) {
        val packageName = activity.getString(StringRes.PACKAGE_NAME)
        try {
            val uri = Uri.parse("sampleapp://app.example").withAppFromTag()
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
