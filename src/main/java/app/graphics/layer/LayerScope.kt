/*
 * Holds mutable drawing state for a layer: a cached LayerBlock, an optional draw scope and content
 * provider, and a LayoutScope that supplies density, font scale, size and layout direction. Until
 * setScope is called, those values come from EmptyLayerScope (zero size, density 1,
 * left-to-right). Because the class implements Density, dp and sp conversions made through it use
 * the current scope's density.
 */
package app.graphics.layer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LayerScope : Density {

    private var layerBlock: LayerBlock? = null
    private var drawScope : ContentDrawScope? = null
    private var contentProvider: (() -> GraphicsLayerScope)? = null

    /**
     * Starting from the shared empty scope means reads made before setScope return defaults rather
     * than failing.
     */
    private var scope: LayoutScope =
        EmptyLayerScope.EMPTY

    /**
     * Both Density members forward to the current scope, so their values change whenever setScope
     * swaps it.
     */
    override val fontScale: Float get() {
        return scope.density.fontScale
    }

    override val density: Float get() {
        return scope.density.density
    }

    val size: Size
        get() = scope.size

    fun getLayerBlock(): LayerBlock? = layerBlock

    /**
     * このスコープのレイアウト方向
     */
    val layoutDirection: LayoutDirection
        get() = scope.layoutDirection

    /**
     * ブロックを作成し、キャッシュします。
     */
    fun createLayerBlock(block: ContentDrawScope.() -> Unit): LayerBlock {
        val layerBlock = LayerBlock(block)
        // The new block replaces any cached one and is what getLayerBlock returns until
        // setLayerBlock or another create call changes it.
        this.layerBlock = layerBlock
        return layerBlock
    }

    fun setScope(scope: LayoutScope) { this.scope = scope }

    fun setDrawScope(drawScope: ContentDrawScope?) {
        this.drawScope = drawScope
    }

    fun setLayerBlock(layerBlock: LayerBlock?) {
        this.layerBlock = layerBlock
    }

    fun setContentProvider(block: (() -> GraphicsLayerScope)?) { this.contentProvider = block }
}
