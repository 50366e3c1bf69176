/*
 * Replaces [a] and [sa] markers in text with icon spans; the markers stay in the text and the
 * spans are drawn over them.
 */
package app.ui4

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.ui2.IconRes

object SpanFormatter {

    fun formatString(context: Context, resId: Int, vararg args: Any): SpannableString {
        // The arguments are formatted in first, so a marker inside an argument also becomes an
        // icon.
        val text = context.getString(resId, *args)
        return applyIconSpans(context, text)
    }

    fun applyIconSpans(
        context: Context,
        text: CharSequence,
        startMarginResId: Int? = null,
        endMarginResId: Int? = null
    ): SpannableString {
        val result = SpannableString(text)
        val matcher = "\\[(a|sa)]".toRegex().findAll(text)
        matcher.forEach { match ->
            val span = when (match.groupValues[1]) {
                "a" -> IconSpan(context, IconRes.ICON_A, startMarginResId, endMarginResId)
                else -> IconSpan(context, IconRes.ICON_SA, startMarginResId, endMarginResId)
            }
            // For "Pay [a] now" the span covers indices 4 to 6 and is set with end 7; the
            // inclusive flags let text typed at either edge join the span.
            result.setSpan(
                span,
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return result
    }
}
