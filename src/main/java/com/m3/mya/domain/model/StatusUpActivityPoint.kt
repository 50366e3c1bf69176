/*
 * Wraps an activity count and formats it through valueString.
 */
package com.m3.mya.domain.model

import app.model2.SealedBase
import kotlinx.serialization.Serializable

/**
 * 特定の値を上げるために必要なアクティビティ数.
 * */
@Serializable
data class StatusUpActivityPoint(override val value: Int) : SealedBase() {
    companion object {
        val EMPTY = StatusUpActivityPoint(0)
    }

    override val valueString: String get() {
        // This is an identity check, so a separately built StatusUpActivityPoint(0) prints "0",
        // not "-". The value 1234 prints "1,234" in locales that group digits with commas.
        return if (this === EMPTY) "-" else "%,d".format(value);
    }
}
