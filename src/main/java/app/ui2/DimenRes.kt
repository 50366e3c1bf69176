package app.ui2

import com.m3.mya.R

/** Dimensions read by app.binding.TextStyler. */
object DimenRes {
    val iconSize = R.dimen.binding_icon_margin
}
