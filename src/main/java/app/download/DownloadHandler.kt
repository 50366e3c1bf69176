/*
 * Turns a download request into a system DownloadManager job. It builds a request for the URI with
 * the MIME type and a notification that stays visible after completion, and adds a cookie header
 * when asked. It titles the job from a quoted filename in the content description, then enqueues
 * it. execute only forwards to download.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.ui.RequestHeaders
import domain.usecase.UseCase

class DownloadHandler(private val context: Context) : UseCase<DownloadHandler.DownloadRequest, Unit>() {
    class DownloadRequest(
        private val context: Context,
        val uri: String,
        val contentDescription: String,
        val mimeType: String,
        val useCookies: Boolean,
    )

    /**
     * Null unless the whole description matches the pattern; otherwise returns the shortest text
     * between the quotes.
     */
    private fun extractFilename(description: String): String? {
        return filenamePattern.find(description)?.groupValues?.get(1)
    }

    override fun execute(params: DownloadRequest) = download(params)

    @Suppress("MemberVisibilityCanBePrivate")
    fun download(request: DownloadRequest) {
        val downloadRequest =
            DownloadManager.Request(Uri.parse(request.uri))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType(request.mimeType)

        if (request.useCookies) {
            // Only added when the caller sets useCookies, so other downloads carry no cookies.
            downloadRequest.addRequestHeader("Cookie", RequestHeaders.cookieHeader)
        }

        val filename = extractFilename(request.contentDescription)

        if (filename != null) {
            // Percent-escapes are decoded, so a%20b.pdf becomes the title "a b.pdf"; without a
            // match the title is left unset.
            downloadRequest.setTitle(Uri.decode(filename))
        }

        val downloadManager = context.getSystemService(DownloadManager::class.java)
        downloadManager.enqueue(downloadRequest)
    }

    companion object {
        /**
         * Anchored at both ends, so any extra parameter after the closing quote prevents a match.
         */
        private val filenamePattern = Regex("^attachment; filename=\"(.+?)\"$")
    }
}
