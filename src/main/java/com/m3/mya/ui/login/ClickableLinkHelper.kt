/*
 * Shows a string with its brackets removed and the part once inside them made clickable, through a
 * span whose tap runs the given callback.
 */
package com.m3.mya.ui.login

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setClickableLink(
    text: String,
    onClick: () -> Unit,
) {
    applyClickableSpan(text, onClick)
}

/**
 * Shows [text] without its square brackets and makes the bracketed part clickable.
 */
private fun TextView.applyClickableSpan(
    text: String,
    onClick: () -> Unit
) {
    val startIndex = text.indexOf("[")
    // Minus one because removing "[" shifts "]" left by one place. For "ab[cd]e", start is 2 and
    // end is 4, so the span covers "cd" in "abcde". The text must hold a "[" that comes before a
    // "]".
    val endIndex = text.indexOf("]") - 1

    val normalText = text.replace("[", "").replace("]", "")
    this.apply {
        movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE is required so that the text read back below can be cast to Spannable.
        setText(normalText, TextView.BufferType.SPANNABLE)
    }

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }
    (this.text as Spannable).let {
        it.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
