package app.layout2

import app.units.IntSize
import geometry.Offset
import geometry.Rect2

/**
 * This interface provides positions/sizes of the associated Layout item.
 */
interface LayoutCoordinates {
    /**
     * The size of this layout.
     */
    val size: IntSize

    /**
     * The [LayoutCoordinates] of the parent of this node.
     */
    val parent: LayoutCoordinates?

    val isAttached: Boolean

    /**
     * Maps [relativeToSource], a point in [sourceCoordinates], into this layout's coordinates.
     */
    fun positionIn(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset

    /**
     * Returns the bounds of [sourceCoordinates] in the coordinates of this layout.
     */
    fun boundsIn(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect2

    fun localToWindow(relativeToLocal: Offset): Offset

    /**
     * Unlike positionIn, this can include the motion frame of reference, and does so by default.
     */
    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset,
                        includeMotionFrameOfReference: Boolean = true):Offset

    fun localToRoot(relativeToLocal: Offset):Offset
}
