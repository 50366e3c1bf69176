package app.graphics.layer

import O0.v_2
import e0.E1_2

/**
 * Every density value and conversion follows the current scope, so results change after setScope.
 */
class LayerScope : O0.e_2 {

    private var layerBlock: LayerBlock? = null
    private var drawScope : g0.c_2? = null
    private var contentProvider: (() -> E1_2)? = null

    /**
     * Starts as EmptyLayerScope.EMPTY, so size, density and direction are readable before setScope
     * is ever called.
     */
    private var scope: LayoutScope =
        EmptyLayerScope.EMPTY

    override fun E0(): Float {
        return scope.density.E0()
    }

    override fun getDensity(): Float {
        return scope.density.getDensity()
    }

    override fun w0(i: Int): Float {
        return O0.d_2.c(this, i)
    }

    override fun U0(f: Float): Int {
        return O0.d_2.a(this, f)
    }

    override fun J0(f: Float): Float {
        return O0.d_2.e(this, f)
    }

    override fun r0(f: Float): Long {
        return O0.d_2.g(this, f)
    }

    override fun y0(f: Float): Float {
        return O0.d_2.b(this, f)
    }

    override fun V(f: Float): Long {
        return O0.m_2.b(this, f)
    }

    override fun b1(l: Long): Long {
        return O0.d_2.f(this, l)
    }

    override fun a0(l: Long): Float {
        return O0.m_2.a(this, l)
    }

    override fun f1(l: Long): Float {
        return O0.d_2.d(this, l)
    }

    val size: Long
        get() = scope.size

    fun getLayerBlock(): LayerBlock? = layerBlock

    /**
     * このスコープのレイアウト方向
     */
    val layoutDirection: v_2
        get() = scope.layoutDirection

    /**
     * ブロックを作成し、キャッシュします。
     */
    fun createLayerBlock(block: g0.c_2.() -> Unit): LayerBlock {
        // Replaces any previously cached block; getLayerBlock then returns this newest one.
        val layerBlock = LayerBlock(block)
        this.layerBlock = layerBlock
        return layerBlock
    }

    fun setScope(scope: LayoutScope) { this.scope = scope }

    /**
     * Passing null clears the stored draw scope.
     */
    fun setDrawScope(drawScope: g0.c_2?) {
        this.drawScope = drawScope
    }

    /**
     * Null clears the cached block without creating a new one.
     */
    fun setLayerBlock(layerBlock: LayerBlock?) {
        this.layerBlock = layerBlock
    }

    fun setContentProvider(block: (() -> E1_2)?) { this.contentProvider = block }
}
