package app.loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import y2.m_2

class ResourceIdConverter : Converter<Any, Uri> {
    /**
     * getResourceEntryName throws for an unknown id. That is reported as false.
     */
    private fun hasResource(resId: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    /**
     * Throws ClassCastException when input is not a Number.
     */
    override fun convert(input: Any, options: m_2): Uri? {
        return toUri((input as Number).toInt(), options)
    }

    fun toUri(resId: Int, options: m_2): Uri? {
        val context = options.g()
        if (!hasResource(resId, context)) return null
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
    }
}
