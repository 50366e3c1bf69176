package app.units

/** Sizes and directions that app.layout2 reads: Compose's own types. */
typealias IntSize = androidx.compose.ui.unit.IntSize

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** A fixed dimension, given in pixels; app.layout writes it out as a number. */
@JvmInline
value class DimensionValue(private val px: Float) {
    fun pixels(): Float = px
}
