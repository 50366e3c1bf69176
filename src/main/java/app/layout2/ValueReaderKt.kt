/*
 * Yields the ValueProvider's value from an item's data, otherwise null.
 */
package app.layout2

fun readValue(item: LayoutItem): Any?  = (item.data as? ValueProvider)?.value
