/*
 * Holds one event record as a kotlinx-serializable data class, where most fields are required
 * strings and only source, pagetype and extras have defaults.
 */
package com.m3.mya.mpp.data.model

import app.eop.AppEnvironment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * Keys match property names except userAgent, which maps to user-agent; source and pagetype take
 * their defaults when their keys are absent during decoding.
 */
@Serializable
data class Eop(
    val time: String,
    val action: String,
    val page: String,
    val contents: String,
    val user: String,
    @SerialName("user-agent") val userAgent: String,
    val service: String,
    val source: String = AppEnvironment.platformName,
    val model: String,
    val systemVersion: String,
    val pagetype: String = "APP",
    val eventId: String,
    /** Screen-specific params; not serialized, so always empty after decoding. */
    @Transient
    val extras: Map<String, JsonElement> = emptyMap(),
)
