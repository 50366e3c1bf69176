/*
 * Parses any string into a Uri without validating it.
 */
package app.loader

import android.net.Uri
import coil.request.Options

class StringUriConverter : Converter<String, Uri> {
    override fun convert(input: String, options: Options): Uri {
        return Uri.parse(input)
    }
}
