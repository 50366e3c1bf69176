package app.layout

import app.json.JsonObject

/**
 * A [SizeSpec] created from a [size] value and a [JsonObject].
 *
 * @param size the size value passed to [SizeSpec]
 * @param sizeSpec the [JsonObject] passed to [SizeSpec]
 */
private class FixedSizeSpec(size: Int, sizeSpec: JsonObject): SizeSpec(sizeSpec, size)
