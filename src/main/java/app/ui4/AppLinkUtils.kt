/*
 * Returns a copy of the URI where any _appFrom parameters are replaced by a single _appFrom=myaapp
 * at the end, so ?a=1&_appFrom=x becomes ?a=1&_appFrom=myaapp.
 */
package app.ui4

import android.net.Uri

fun Uri.withAppFromTag(): Uri {
    return buildUpon()
        .apply {
            clearQuery()
            // Inside apply, these calls read the original Uri, not the cleared builder, and each
            // kept name's values are added back together.
            queryParameterNames.forEach { key ->
                if (key == "_appFrom") {
                    return@forEach
                }
                getQueryParameters(key).forEach { value ->
                    appendQueryParameter(key, value)
                }
            }
            appendQueryParameter("_appFrom", "myaapp")
        }
        .build()
}
