/*
 * Exposes a single non-null value that readers can extract generically.
 */
package app.layout2

interface ValueProvider {
    val value: Any
}
