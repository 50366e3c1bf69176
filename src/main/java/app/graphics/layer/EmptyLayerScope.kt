/*
 * Provides a fixed placeholder LayoutScope that reports zero size, left-to-right layout direction
 * and density 1 with font scale 1, shared through the single EMPTY instance.
 */
package app.graphics.layer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * なにもしないスコープ
 */
internal class EmptyLayerScope private constructor() : LayoutScope {

    override val size: Size
        get() = EMPTY_SIZE
    override val density: Density
        get() = EMPTY_DENSITY
    override val layoutDirection: LayoutDirection
        get() = EMPTY_LAYOUT_DIRECTION

    companion object {

        // インスタンスはオープンにします
        val EMPTY = EmptyLayerScope()

        private val EMPTY_SIZE: Size = Size.Zero

        private val EMPTY_LAYOUT_DIRECTION = LayoutDirection.Ltr

        /**
         * A density and font scale of 1 make dp and sp conversions return the raw number, for
         * example 8.dp becomes 8 px.
         */
        private val EMPTY_DENSITY: Density = Density(1.0f, 1.0f)
    }
}
