/*
 * Carries the adapter that converts extras maps to and from stored strings.
 */
package app.eop

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.JsonElement

class ExtrasAdapterHolder(
  val extrasAdapter: ColumnAdapter<Map<String, JsonElement>, String>
)
