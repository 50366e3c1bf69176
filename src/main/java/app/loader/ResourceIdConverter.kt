/*
 * Turns a numeric resource id into an android.resource URI for the app's own package, or returns
 * null when the id has no resource there.
 */
package app.loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdConverter : Converter<Any, Uri> {
    private fun hasResource(resId: Int, context: Context): Boolean {
        return try {
            // getResourceEntryName throws NotFoundException for an unknown id, and that is mapped
            // to false.
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun convert(input: Any, options: Options): Uri? {
        // Any input that is not a Number fails this cast with ClassCastException, and Long or
        // Double values are truncated to Int.
        return toUri((input as Number).toInt(), options)
    }

    fun toUri(resId: Int, options: Options): Uri? {
        val context = options.context
        if (!hasResource(resId, context)) return null
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
    }
}
