/*
 * Returns the entries of a GaldaBexList whose groupId differs from excludeId.
 */
package app.galdabex

import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList

fun GaldaBexList.excludeList(excludeId: Int): List<GaldaBex> =
    galdaBexList.filterNot { excludeId == it.groupId }
