/*
 * Declares synchronous load, pause and release controls plus a suspending, nullable image Uri
 * query.
 */
package data.source

import android.net.Uri

interface MediaPlayerController {

    fun load(url: String)

    fun pause()

    fun release()

    suspend fun getImageUri(): Uri?
}
