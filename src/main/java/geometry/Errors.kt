/*
 * Throws an IllegalStateException with the message; returning Nothing lets callers use it where a
 * value is expected.
 */
package geometry

@Suppress("NOTHING_TO_INLINE")
internal inline fun fail(message: String): Nothing = throw IllegalStateException(message)
