package app.ui3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context belongs to, through any wrappers, or null. */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
