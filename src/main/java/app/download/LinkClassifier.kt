/*
 * Sorts a URL string into a LinkType. Fixed prefixes are checked first on the raw string. The
 * parsed URI then goes through an ordered chain of tests where the first match wins. Anything no
 * earlier test claimed and without an http or https scheme counts as an external app; everything
 * else is OTHER.
 */
package app.download

import android.net.Uri
import app.download.LinkClassifier.LinkType.*
import domain.usecase.UseCase

class LinkClassifier : UseCase<String, LinkClassifier.LinkType>() {
    enum class LinkType {
        EXTERNAL_APP,
        MAKER_MR_CATEGORY,
        INTENT,
        M3COMAPP,
        NEW_ACTIVITY,
        DOWNLOAD,
        PHONE_NUMBER,
        MAILTO,
        OTHER,
    }

    companion object

    private fun isDownloadUri(uri: Uri): Boolean {
        return uri.toString().contains("operation=retrieveAttachment") ||
                (uri.isHierarchical && uri.path?.endsWith(".pdf") == true)
    }

    private fun isExternalAppUri(uri: Uri): Boolean {
        val host = uri.host

        // getQueryParameter throws on opaque URIs, so the hierarchical check must come first; the
        // value must equal "true" exactly.
        return uri.isHierarchical && host != null && uri.getQueryParameter("externalApp") == "true"
    }

    private fun isMakerMrCategoryUri(urlString: String): Boolean {
        return urlString.startsWith("app://unreadMessageList.json")
    }

    private fun isNewActivityUri(urlString: String): Boolean {
        return urlString.contains("//redirect.example/DR_RedirectContentsCtlr")
    }

    // True when the scheme is missing or is not http/https
    private fun isExternalScheme(uri: Uri): Boolean {
        val scheme = uri.scheme

        return scheme?.matches("http(s)?".toRegex()) != true
    }

    override fun execute(params: String): LinkType {
        // An empty string returns OTHER before any parsing.
        if (params.isEmpty()) return OTHER

        if (params.startsWith("vendorapp://vendorapp.example")) return M3COMAPP
        if (params.startsWith("intent://")) return INTENT
        if (params.startsWith("tel:")) return PHONE_NUMBER
        if (params.startsWith("mailto:")) return MAILTO

        val uri = Uri.parse(params)

        return when {
            isDownloadUri(uri) -> DOWNLOAD
            isExternalAppUri(uri) -> EXTERNAL_APP
            isMakerMrCategoryUri(params) -> MAKER_MR_CATEGORY
            isNewActivityUri(params) -> NEW_ACTIVITY
            isExternalScheme(uri) -> EXTERNAL_APP
            else -> OTHER
        }
    }
}
