package app.logging

import qa.a_2
import qa.b_2

object Loggers {
    /**
     * Lets Java callers write Loggers.getLogger without going through INSTANCE.
     */
    @JvmStatic
    fun getLogger(name: String): a_2 = b_2.j(name)
}
