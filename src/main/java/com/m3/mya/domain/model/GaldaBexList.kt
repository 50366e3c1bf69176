/*
 * Holds the GaldaBex entries for one display site and picks the current entry by wrapping a stored
 * index around the list length.
 */
package com.m3.mya.domain.model

import app.model2.MyaLayoutType as DisplaySite
import kotlinx.serialization.Serializable

@Serializable
data class GaldaBexList(
    val index: Int = 0,
    val displaySite: DisplaySite,
    val galdaBexList: List<GaldaBex>,
) {
    /**
     * Wraps the index modulo the size, so index 5 with 3 entries gives entry 2; an empty list
     * returns null before the modulo by zero, and a negative index also gives null.
     */
    val currentArea: GaldaBex?
        get() =
            if (galdaBexList.isEmpty()) null else galdaBexList.getOrNull(index % galdaBexList.size)
}
