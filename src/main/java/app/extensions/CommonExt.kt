/*
 * Small stand-alone helpers: one-shot layout callbacks, theme color lookup with a fallback, lazy
 * memoization, query-string parsing, throttled click setup, epoch conversion and copying a list
 * with one element replaced.
 */
package app.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ui.ThrottledClickListener
import app.ui.ThrottledFunctionClickListener
import java.time.ZonedDateTime

/**
 * Runs the callback once, at the next layout change of this view, and then unregisters itself, so
 * a view that is already laid out waits for its next layout pass.
 */
fun <T : View> T.whenLaidOut(callback: (T.() -> Unit)) {
    addOnLayoutChangeListener(
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                callback()
                this@whenLaidOut.removeOnLayoutChangeListener(this)
            }
        }
    )
}

/** The same as [View.whenLaidOut] for callers that pass the view and take it as the argument. */
@JvmName("whenLaidOutWith")
fun <T : View> whenLaidOut(view: T, callback: (T) -> Unit) {
    view.whenLaidOut { callback(this) }
}

fun Context.resolveAttrColor(@AttrRes attr: Int, @ColorRes defaultColor: Int): Int {
    val tv = TypedValue()
    // When the theme lacks the attribute, the color resource defaultColor is returned instead.
    val found = theme.resolveAttribute(attr, tv, true)
    return when {
        found -> tv.data
        else -> ContextCompat.getColor(this, defaultColor)
    }
}

fun <P, T> memoize(function: (p: P) -> T): Lazy<MemoizedFunction<P, T>> {
    return lazy {
        MemoizedFunction(function)
    }
}

fun String.parseQueryString(): Map<String, String> {
    // Example: "a=1&b&=x&c=d=e" gives {a=1, b=""}. "=x" is dropped for its empty key and "c=d=e"
    // for having two '=' signs; a repeated key keeps its last value, and values are not
    // URL-decoded.
    return split("&")
        .map { entry ->
            val split = entry.split("=")
            when (split.size) {
                1 -> split[0] to ""
                2 -> split[0] to split[1]
                else -> null
            }
        }
        .filterNotNull()
        .filter { it.first.isNotEmpty() }
        .toMap()
}

fun View.setOnClickListenerWithDelay(delayMillis: Int = 500, onClick: View.OnClickListener) {
    setOnClickListener(ThrottledClickListener(delayMillis, onClick))
}

fun View.setOnClickActionWithDelay(delayMillis: Int = 500, onClick: (view: View) -> Unit) {
    setOnClickListener(ThrottledFunctionClickListener(delayMillis, onClick))
}

fun ZonedDateTime.toEpochMillis(): Long {
    return toInstant().toEpochMilli()
}

fun <E> Iterable<E>.replaceAt(index: Int, element: E): List<E> {
    // Builds a new list, and an index outside the range leaves every element as it was.
    return this.mapIndexed { i, e -> if (i == index) element else e }
}
