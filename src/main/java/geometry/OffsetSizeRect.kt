/*
 * Builds a Rect2 with offset as its top-left corner and size extending right and down.
 */
package geometry

internal fun rectFromOffsetAndSize(
    offset: Offset,
    size: Size
): Rect2 =
    Rect2(
        left = offset.dx,
        top = offset.dy,
        right = offset.dx + size.width,
        bottom = offset.dy + size.height
    )
