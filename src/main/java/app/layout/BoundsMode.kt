package app.layout

/**
 * Configuration for layout bounds display.
 */
enum class BoundsMode {
    /**
     * NONE turns the bounds display off. BOUNDS turns it on.
     */
    NONE,
    BOUNDS
}
