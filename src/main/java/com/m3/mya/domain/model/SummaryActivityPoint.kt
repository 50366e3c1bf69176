package com.m3.mya.domain.model

import app.model2.SealedBase
import kotlinx.serialization.Serializable

/**
 * サマリー画面のアクティビティポイント.
 * */
@Serializable
data class SummaryActivityPoint(override val value: Int) : SealedBase()
