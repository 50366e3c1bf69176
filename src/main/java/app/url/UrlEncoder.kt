/*
 * Percent-encodes a string by replacing each character from a fixed unsafe set with % and its hex
 * code, leaving all other characters untouched.
 */
package app.url

object UrlEncoder {
    private const val unsafeChars = "!#\$&'\"()*+,/:;=?@[]{}% "

    private fun toHexEscape(c: Char): String {
        // Uppercasing only affects the hex digits, e.g. '/' (47) gives %2F.
        return "%${c.code.toString(16)}".uppercase()
    }

    @JvmStatic
    fun String.encode(): String {
        return buildString {
            for (char in this@encode) {
                if (unsafeChars.contains(char)) {
                    append(toHexEscape(char))
                } else {
                    append(char)
                }
            }
        }
    }
}
