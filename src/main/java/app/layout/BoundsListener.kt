package app.layout

/**
 * A callback interface that receives layout bounds.
 */
interface BoundsListener {
    /**
     * Called with the bounds of a [LayoutNode].
     *
     * @param bounds the [LayoutNode.Bounds] of the node
     */
    fun onBoundsChanged(bounds: LayoutNode.Bounds, scrollX: Float, scrollY: Float)
}
