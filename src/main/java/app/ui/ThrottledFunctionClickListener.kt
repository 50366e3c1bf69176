/*
 * Wraps a Kotlin (View) -> Unit function so that clicks on a null or non-clickable view are
 * ignored. All other clicks reach the function only as the block passed to
 * ClickThrottle.shared.throttleClick with the given delay.
 */
package app.ui

import android.view.View

class ThrottledFunctionClickListener(private val delayMillis: Int, private val onClickFunc: (View) -> Unit) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        if (!view.isClickable) {
            return
        }
        ClickThrottle.shared.throttleClick(delayMillis) {
            this.onClickFunc.invoke(view)
        }
    }
}
