/*
 * Describes a laid-out item's coordinates, layout direction and visibility together.
 */
package app.layout2

import app.units.LayoutDirection

interface LayoutInfo {
    val coordinates: LayoutCoordinates
    val layoutDirection: LayoutDirection
    val isVisible: Boolean
}
