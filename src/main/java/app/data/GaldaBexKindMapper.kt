/*
 * Maps a layout id string to its MyaLayoutType, falling back to UNKNOWN when nothing matches.
 */
package app.data

import app.model2.MyaLayoutType

object GaldaBexKindMapper {

    fun fromValue(value: String): MyaLayoutType =
        findKind(value)

    private fun findKind(value: String): MyaLayoutType {
        return MyaLayoutType.values().firstOrNull { it.layoutId == value } ?: MyaLayoutType.UNKNOWN
    }
}
