/*
 * Handles link taps in a TextView by hit-testing the touch point against clickable spans. On press
 * it selects the span under the finger. On release, URL spans go to the optional callback and then
 * to openUrl, while other spans run their own click handler. Touches that miss every span clear
 * the selection and fall through to the default handling.
 */
package app.ui4

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import app.ui2.Navigator

/** A [LinkMovementMethod] that call callback when the url is clicked. */
open class UrlLinkMovementMethod(protected val navigator: Navigator) : LinkMovementMethod() {

    private var urlCallback: ((url: String) -> Unit)? = null

    private fun findClickableSpans(view: TextView, buffer: Spannable, e: MotionEvent): Array<ClickableSpan> {
        val layout = view.layout
        // Converts view coordinates into layout coordinates by removing the padding and adding the
        // scroll offset.
        val x = (e.x.toInt() - view.totalPaddingLeft + view.scrollX)
        val line = layout.getLineForVertical(e.y.toInt() - view.totalPaddingTop + view.scrollY)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // Returns the spans that cover the touched character; callers act only on the first one.
        return buffer.getSpans(off, off, ClickableSpan::class.java)
    }

    /**
     * Subclasses can override this to route URLs somewhere other than the navigator.
     */
    protected open fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val links = findClickableSpans(widget, buffer, event)
            if (links.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    }
                    MotionEvent.ACTION_UP -> {
                        if (links[0] is URLSpan) {
                            val url = (links[0] as URLSpan).url
                            urlCallback?.invoke(url)
                            openUrl(url)
                        } else {
                            links[0].onClick(widget)
                        }
                    }
                }
                // Consuming the event keeps the base class from also handling the tap.
                return true
            }
            Selection.removeSelection(buffer)
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
