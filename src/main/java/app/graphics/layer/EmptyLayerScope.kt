package app.graphics.layer

import O0.v_2

/**
 * なにもしないスコープ
 */
internal class EmptyLayerScope private constructor() : LayoutScope {

    override val size: Long
        get() = EMPTY_SIZE
    override val density: O0.e_2
        get() = EMPTY_DENSITY
    override val layoutDirection: v_2
        get() = EMPTY_LAYOUT_DIRECTION

    /**
     * EMPTY is the only instance, since the constructor is private.
     */
    companion object {

        // インスタンスはオープンにします
        val EMPTY = EmptyLayerScope()

        private val EMPTY_SIZE: Long = d0.m_2.b.a()

        private val EMPTY_LAYOUT_DIRECTION = v_2.Ltr

        /**
         * Both arguments are 1.0f, a neutral fallback until a real scope is set.
         */
        private val EMPTY_DENSITY: O0.e_2 = O0.g_2.a(1.0f, 1.0f)
    }
}
