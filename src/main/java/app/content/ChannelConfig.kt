package app.content

import Q8.k_2
import Q8.l_2

/**
 * The block configures the new builder fully before o() produces the result.
 */
inline fun build(block: l_2.() -> Unit): k_2 {
    val building = l_2()
    building.block()
    return building.o()
}
