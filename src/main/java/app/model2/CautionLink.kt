/*
 * Pairs display text with a Uri, with hand-written value equality, a 31-based hash over both
 * fields and a readable toString.
 */
package app.model2

import android.net.Uri

class CautionLink(
    val text: String,
    val url: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CautionLink) return false

        if (text != other.text) return false
        if (url != other.url) return false

        return true
    }
    /**
     * The hash starts from the text hash, then takes 31 times that plus the url hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
    override fun toString(): String {
        return "CautionLink(text=$text, url=$url)"
    }
}
