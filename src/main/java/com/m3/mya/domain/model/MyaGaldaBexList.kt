/*
 * Pairs a layout type with its list of items so that both serialize as one unit.
 */
package com.m3.mya.domain.model

import app.model2.MyaLayoutType as DisplaySite
import kotlinx.serialization.Serializable

@Serializable
data class MyaGaldaBexList(
    val displaySite: DisplaySite,
    val myaGaldaBexList: List<MyaGaldaBex>
)
