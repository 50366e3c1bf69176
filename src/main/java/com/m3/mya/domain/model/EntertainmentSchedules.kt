/*
 * Serializable pair of entertainment lists, one typed to trivia content and one to roulette
 * content.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EntertainmentSchedules(
    val trivia: List<Entertainment<Entertainment.Content.Trivia>>,
    val roulette: List<Entertainment<Entertainment.Content.Roulette>>,
)
