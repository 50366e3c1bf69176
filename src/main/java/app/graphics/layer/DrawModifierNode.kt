/*
 * Extends Compose's draw modifier node with an explicit invalidateDraw request for redrawing.
 */
package app.graphics.layer

interface DrawModifierNode : androidx.compose.ui.node.DrawModifierNode {

    /**
     * 再描画を要求するために使用します。
     */
    fun invalidateDraw()
}
