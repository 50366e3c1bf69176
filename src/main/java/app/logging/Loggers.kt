/*
 * Wraps SLF4J's LoggerFactory so callers get a named Logger through one static call.
 */
package app.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Loggers {
    @JvmStatic
    fun getLogger(name: String): Logger = LoggerFactory.getLogger(name)
}
