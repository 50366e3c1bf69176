package app.graphics.layer

/**
 * レイヤーブロック
 */
class LayerBlock(val block: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
