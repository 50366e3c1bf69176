/*
 * Serializable pair of lists: recommended GaldaBex items, empty when absent from input, and
 * required campaign groups.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignCustomizeAreas(
    val recommended: List<GaldaBex> = emptyList(),
    val others: List<CampaignGaldaBex>
)
