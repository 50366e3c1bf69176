package app.graphics.layer

/**
 * レイヤーブロック
 */
class LayerBlock(val block: g0.c_2.() -> Unit)
