package app.graphics.layer

/**
 * 描画ブロックを実行してからコンテンツを描画するノード。
 */
class LayerNode(
    private var block: (g0.g_2) -> Unit
) : X.h_2.c_2(), w0.s_2 {

    fun setBlock(block: (g0.g_2) -> Unit) {
        this.block = block
    }

    override fun t0() {
        w0.r_2.a(this)
    }

    /**
     * The block always runs before l1(), giving the block-then-content order.
     */
    override fun w(drawContext: g0.c_2) {
        block(drawContext)
        drawContext.l1()
    }
}
