package customtabs

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import javax.inject.Inject

/** Opens a page in a Custom Tab (the browser's in-app tab). */
class CustomTabsHelper @Inject constructor() {
    fun launch(activity: Activity, uri: Uri) {
        CustomTabsIntent.Builder().build().launchUrl(activity, uri)
    }
}
