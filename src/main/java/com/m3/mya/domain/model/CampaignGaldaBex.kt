/*
 * Serializable group of GaldaBex items under one campaign type and heading.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignGaldaBex(
    val campaignType: String,
    val heading: String,
    val galdaBexList: List<GaldaBex>,
)
