/*
 * Converts an OkHttp HttpUrl back to its string form.
 */
package app.loader

import okhttp3.HttpUrl
import coil.request.Options

class UrlStringConverter : Converter<HttpUrl, String> {
    override fun convert(input: HttpUrl, options: Options): String {
        return input.toString()
    }
}
