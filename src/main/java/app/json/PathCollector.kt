package app.json

// ── Path collector ──────────────────────────────────────────────────────────

object PathCollector {
    /**
     * Example: depth 2, stack [3, 1], names ["a", null], indices [0, 2] gives ["a", 2]. Scope
     * codes other than 1 to 5 add nothing.
     */
    fun buildPath(
        depth: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray
    ): List<Any> {
        val path = mutableListOf<Any>()
        for (i in 0 until depth) {
            when (stack[i]) {
                // array scopes contribute their current index
                1, 2 -> path += pathIndices[i]
                // object scopes contribute their current name, if one is set
                3, 4, 5 ->
                    pathNames[i]?.let { path += it }
            }
        }
        return path
    }
}
