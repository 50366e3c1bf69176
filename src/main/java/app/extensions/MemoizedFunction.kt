package app.extensions

// Computes the result once; later calls return it whatever their argument.
class MemoizedFunction<in P, out T>(private val function: (p: P) -> T) {
    private var result: T? = null

    @Suppress("UNCHECKED_CAST")
    fun get(p: P): T {
        // A null result counts as uncached, so function runs again next call.
        if (result == null) {
            result = function(p)
        }
        return result as T
    }

    operator fun invoke(p: P): T = get(p)
}
