/*
 * Membership tiers, each linked through parent to the next higher tier, ending at PLATINUM.
 */
package app.model2

import java.util.Locale

enum class MembershipTier(val parent: MembershipTier?) {
    PLATINUM(null),
    GOLD(PLATINUM),
    BRONZE(GOLD),
    ;

    companion object {
        /**
         * Case-insensitive match, so "gold" gives GOLD; any unmatched text falls back to BRONZE.
         */
        fun parse(value: String): MembershipTier {
            val upperValue = value.uppercase(Locale.ENGLISH)
            return values().find { it.name == upperValue } ?: BRONZE
        }
    }
}
