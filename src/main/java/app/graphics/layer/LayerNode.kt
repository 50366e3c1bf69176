/*
 * A Compose modifier node that runs a stored drawing lambda and then draws the wrapped content, so
 * whatever the lambda paints sits beneath the content.
 */
package app.graphics.layer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.invalidateDraw

/**
 * 描画ブロックを実行してからコンテンツを描画するノード。
 */
class LayerNode(
    private var block: (DrawScope) -> Unit
) : Modifier.Node(), androidx.compose.ui.node.DrawModifierNode {

    /**
     * Swapping the block does not request a redraw itself; the new block runs on the next draw
     * pass.
     */
    fun setBlock(block: (DrawScope) -> Unit) {
        this.block = block
    }

    /**
     * Requests a draw once the node is attached, so the current block is painted.
     */
    override fun onAttach() {
        invalidateDraw()
    }

    /**
     * The block always runs before drawContent(), giving the block-then-content order.
     */
    override fun ContentDrawScope.draw() {
        val drawContext = this
        block(drawContext)
        drawContext.drawContent()
    }
}
