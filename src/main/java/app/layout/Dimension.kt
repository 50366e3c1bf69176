package app.layout

/**
 * A layout dimension.
 */
interface Dimension {

    /**
     * A [Dimension] created by [Dimension.spread].
     *
     * Implemented by [SymbolicDimension].
     */
    interface Spread : Dimension

    /**
     * Factory for symbolic dimensions.
     *
     * Example usage:
     * ```
     * val dynamic = Dimension.spread()
     * val relative = Dimension.wrap()
     * ```
     *
     * @see Spread
     * @see SymbolicDimension
     */
    companion object {

        /**
         * Returns a symbolic [Spread] dimension with the `spread` symbol.
         *
         * @return [Spread] instance representing a `spread` sizing behavior
         */
        fun spread(): Spread = SymbolicDimension(symbol = "spread")

        /**
         * Returns a symbolic [Dimension] with the `wrap` symbol.
         *
         * @return [Dimension] instance representing a `wrap` sizing behavior
         */
        fun wrap(): Dimension = SymbolicDimension(symbol = "wrap")
    }
}
