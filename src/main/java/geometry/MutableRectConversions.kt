/*
 * Copies the current edges into an immutable Rect2 snapshot.
 */
package geometry

internal fun MutableRect.toRect(): Rect2 =
    Rect2(left, top, right, bottom)
