/*
 * Sets TextView text after passing it through SpanFormatter.applyIconSpans, with the iconSize
 * dimension for both size arguments. The HTML variant first parses its markup in compact mode.
 */
package app.binding

import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.ui2.DimenRes
import app.ui4.SpanFormatter

/**
 * HTML テキストを TextView に整形して設定するスタイラー。
 *
 * HTML を解析して整形後のテキストを TextView に設定する。
 */
object TextStyler {
    @JvmStatic
    fun setHtmlText(view: TextView, html: String) {
        val context: Context = view.context
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val styled = SpanFormatter.applyIconSpans(context, text, DimenRes.iconSize, DimenRes.iconSize)
        view.text = styled
    }

    /**
     * テキストを整形して TextView に設定する（null は空文字として扱う）
     */
    @JvmStatic
    fun setStyledText(view: TextView, value: String?) {
        val context: Context = view.context
        // Null becomes an empty string, so the span formatter never receives null.
        val text = value ?: ""
        val styled = SpanFormatter.applyIconSpans(context, text, DimenRes.iconSize, DimenRes.iconSize)
        view.text = styled
    }
}
