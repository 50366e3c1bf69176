/*
 * Gathers the layout resource ids of the customize list's rows and its dialog; @JvmField exposes
 * each one to Java as a plain static field.
 */
package app.ui2

import com.m3.mya.R

/** Layouts of the customize-area list items (customize.list). */
object CustomizeLayoutIds {
    @JvmField val dividerItem = R.layout.item_customize_divider
    @JvmField val galdaBexItem = R.layout.item_customize_area
    @JvmField val placeholderItem = R.layout.item_customize_placeholder
    @JvmField val galdaBexDialog = R.layout.customize_area_dialog
}
