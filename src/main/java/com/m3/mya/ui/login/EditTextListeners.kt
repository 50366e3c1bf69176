/*
 * Adapts two EditText callbacks into simple handlers: the keyboard's Done action runs a Runnable,
 * and focus changes are forwarded to a single-method callback.
 */
package com.m3.mya.ui.login

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

object EditTextListeners {
    @JvmStatic
    fun setOnEnterListener(view: EditText, callback: Runnable) {
        // Returning true consumes Done; other actions return false so the default editor handling
        // still applies.
        view.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.run()
                return@OnEditorActionListener true
            }
            false
        })
    }

    fun interface OnFocusChangeCallback {
        fun onFocusChanged(hasFocus: Boolean)
    }

    @JvmStatic
    fun setOnFocusChangeCallback(view: EditText, listener: OnFocusChangeCallback) {
        view.setOnFocusChangeListener { _, hasFocus -> listener.onFocusChanged(hasFocus) }
    }
}
