/*
 * Turns android.resource URIs that name a resource by type and name into URIs that carry its
 * numeric id, and returns null for any other URI.
 */
package app.loader

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class AndroidResourceUriConverter : Converter<Uri, Uri> {
    private fun isAndroidResourceUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
    }

    override fun convert(input: Uri, options: Options): Uri? {
        if (!isAndroidResourceUri(input)) return null

        val authority = input.authority ?: ""
        // Looks the name up in the named package's resources, which fails with
        // NameNotFoundException if that package is not installed.
        val packageResources = options.context.packageManager.getResourcesForApplication(authority)
        val resId = packageResources.getIdentifier(
            /* name = */ input.pathSegments[1],
            /* defType = */ input.pathSegments[0],
            /* defPackage = */ authority
        )

        // getIdentifier returns 0 when nothing matches, and this check turns that into an
        // IllegalStateException.
        check(resId != 0) { "Invalid android.resource URI: $input" }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${authority}/$resId")
    }
}
