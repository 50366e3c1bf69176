/*
 * Serializable integer point count displayed as locale-grouped digits followed by a p suffix.
 */
package com.m3.mya.domain.model

import app.model2.FormattedCount
import kotlinx.serialization.Serializable

@Serializable
data class M3Point(
    override val value: Int
) : FormattedCount() {
    /**
     * Grouping uses the default locale, so 12345 gives "12,345p" where commas group digits.
     */
    override val valueString: String
        get() = String.format("%,dp", value)
}
