package app.ui2

import com.m3.mya.R

/** Colour resources read by the data-binding helpers in app.binding. */
object ColorRes {
    val defaultText = R.color.binding_default_text
    val placeholder = R.color.binding_image_placeholder
}
