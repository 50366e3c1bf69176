package app.layout2

import app.util2.ModifierNode
import geometry.Offset
import geometry.Rect2

/**
 * The bounds of this layout in its parent's coordinate system, or its own size at the
 * origin when it has no parent.
 */
val LayoutCoordinates.boundsInParent: Rect2
    get() = parent?.boundsIn(this)
        ?: Rect2(0f, 0f, size.width.toFloat(), size.height.toFloat())

/**
 * Walk [parent] pointers up to the top [LayoutCoordinates]. If that is a [ModifierNode],
 * follow [ModifierNode.next] to the last node of the chain.
 */
fun LayoutCoordinates.rootOf(): LayoutCoordinates {
    // Parent links must not form a cycle, or this loop never ends.
    var coordinates = this
    while (true) {
        val parent = coordinates.parent
        if (parent == null) break; coordinates = parent
    }
    // Only a ModifierNode top is walked further along next(); any other top is returned as found.
    if(coordinates is ModifierNode) {
        var node = coordinates as ModifierNode
        while(true) {
            // The result is the first node whose next() is null.
            val next = node.next() ?: return node
            node = next
        }
    }
    return coordinates
}

/** The bounds of this layout in the root coordinate system. */
val LayoutCoordinates.boundsInRoot: Rect2
    get() = rootOf().boundsIn(this)


    /** The bounds of this layout in the root, clipped to the root's size and mapped
     * through the root's [LayoutCoordinates.localToWindow].
     */
val LayoutCoordinates.boundsInRootClipped: Rect2
    get(){
        val root = rootOf();
        val maxX: Float = root.size.width.toFloat()
        val maxY: Float = root.size.height.toFloat()
        val bounds = boundsInRoot

        var left: Float = bounds.left
        var top: Float = bounds.top
        var right: Float = bounds.right
        var bottom: Float = bounds.bottom


        // Clip to the root's size.
        if (left < 0f) left = 0f;
        // Each edge is clamped into 0..maxX or 0..maxY. For example, left = -10 and right = 50 on
        // a root 40 wide become 0 and 40.
        if (left > maxX) left = maxX;
        if (top < 0f) top = 0f;
        if (top > maxY) top = maxY;
        if (right < 0f) right = 0f;
        if (right > maxX) right = maxX;
        if (bottom < 0f) bottom = 0f;
        if (bottom > maxY) bottom = maxY;


        // Empty after clipping.
        if (left == right || top == bottom) {
            return Rect2.Zero
        }

        // Map the four corners through the root, then take their axis-aligned hull.
        val tl = root.localToWindow(Offset(left, top))
        val tr = root.localToWindow(Offset(right, top))
        val br = root.localToWindow(Offset(right, bottom))
        val bl = root.localToWindow(Offset(left, bottom))

        return Rect2(
            left = kotlin.math.min(tl.dx, kotlin.math.min(tr.dx, kotlin.math.min(bl.dx, br.dx))),
            top = kotlin.math.min(tl.dy, kotlin.math.min(tr.dy, kotlin.math.min(bl.dy, br.dy))),
            right = kotlin.math.max(tl.dx, kotlin.math.max(tr.dx, kotlin.math.max(bl.dx, br.dx))),
            bottom = kotlin.math.max(tl.dy, kotlin.math.max(tr.dy, kotlin.math.max(bl.dy, br.dy))),
        )
    }

/** The position of this layout's origin in the root coordinate system. */
val LayoutCoordinates.positionInRoot: Offset
    get() = localToRoot(Offset.Zero)
