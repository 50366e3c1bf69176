/*
 * Maps URIs with no scheme or the file scheme to File objects, and returns null when the checks in
 * isFileUri fail.
 */
package app.loader

import D2.j_2
import android.net.Uri
import java.io.File
import y2.m_2

class FileConverter : Converter<Uri, File> {
    private fun isFileUri(uri: Uri): Boolean {
        return !j_2.q(uri) &&
                (uri.scheme == null || uri.scheme == "file") &&
                uri.path.orEmpty().contains('/') &&
                j_2.h(uri) != null
    }

    override fun convert(input: Uri, options: m_2): File? {
        if (!isFileUri(input)) return null

        return if (input.scheme == "file") {
            input.path?.let(::File)
        } else {
            File(input.toString())
        }
    }
}
