/*
 * Maps each membership tier to its label string and badge drawable resource IDs; both whens are
 * exhaustive, so a new tier needs both updated.
 */
package app.ui3

import app.model2.MembershipTier
import app.ui2.R

fun MembershipTier.tierLabel() = when (this) { MembershipTier.BRONZE -> R.string.bronze; MembershipTier.GOLD -> R.string.gold; MembershipTier.PLATINUM -> R.string.platinum }

fun MembershipTier.tierDrawable() = when (this) { MembershipTier.BRONZE -> R.drawable.ic_tier_bronze; MembershipTier.GOLD -> R.drawable.ic_tier_gold; MembershipTier.PLATINUM -> R.drawable.ic_tier_platinum }
