package app.graphics.layer

/**
 * 描画可能
 */
interface DrawNode : X.h_2.b_2 {

    /**
     * Renders this node using the draw context it is given.
     */
    fun draw(drawContext: g0.c_2)
}
