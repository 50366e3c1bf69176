/*
 * Three possible outcomes for a log URL; only Found carries a Uri.
 */
package app.data

import android.net.Uri

internal sealed interface LogUrlResult {
    object NotFound : LogUrlResult
    object Unresolved : LogUrlResult
    data class Found(val uri: Uri) : LogUrlResult
}
