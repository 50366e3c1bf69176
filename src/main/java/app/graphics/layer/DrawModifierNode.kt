package app.graphics.layer

/**
 * Node that can request its drawing be redone through invalidateDraw.
 */
interface DrawModifierNode : w0.s_2 {

    /**
     * 再描画を要求するために使用します。
     */
    fun invalidateDraw()
}
