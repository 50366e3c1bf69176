/*
 * Supplies the Material theme for Compose screens plus extra named colours as extensions on
 * Colors. AppTheme wraps content in MaterialTheme with a light palette, and UCAAppTheme only
 * forwards to it. Each extension property returns a fixed constant and ignores its receiver, so it
 * gives the same value whichever palette is active.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's Material theme for its Compose screens (brand blue on white). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only primary, primaryVariant and secondary are overridden; background, surface, error and
    // the on-colours keep their lightColors defaults.
    MaterialTheme(
        colors = lightColors(
            primary = Color(0xFF1E5AA8),
            primaryVariant = Color(0xFF123E78),
            secondary = Color(0xFFE8590C),
        ),
        content = content,
    )
}

/** The coupon detail screen's theme: the same as [AppTheme]. */
@Composable
fun UCAAppTheme(content: @Composable () -> Unit) = AppTheme(content)

/**
 * A top-level value rather than a Colors extension, so it can be read without a MaterialTheme in
 * scope; secondaryText returns this same value.
 */
val TextSecondary = Color(0xFF6B6B6B)

val Colors.accent: Color get() = Color(0xFFE8590C)
val Colors.accentBackground: Color get() = Color(0xFFC2410C)
val Colors.appealBackground: Color get() = Color(0xFFFFE8D6)
val Colors.appealTextColor: Color get() = Color(0xFFC2410C)
val Colors.usedAppealBackground: Color get() = Color(0xFFE0E0E0)
val Colors.badgeBorder: Color get() = Color(0xFFE8590C)
val Colors.disabledBadgeBorder: Color get() = Color(0xFFBDBDBD)
/**
 * Holds the same value as the palette's primary but is fixed, so it does not follow a changed
 * primary.
 */
val Colors.brand: Color get() = Color(0xFF1E5AA8)
val Colors.completedAccent: Color get() = Color(0xFF2E7D32)
val Colors.completedLabelBackground: Color get() = Color(0xFFE3F4E4)
val Colors.inProgressLabelBackground: Color get() = Color(0xFFE3ECF8)
val Colors.dialogButtonText: Color get() = Color(0xFF1E5AA8)
val Colors.disabledSurface: Color get() = Color(0xFFF0F0F0)
val Colors.dividerColor: Color get() = Color(0xFFDDDDDD)
val Colors.gray: Color get() = Color(0xFF9E9E9E)
val Colors.inactiveBackground: Color get() = Color(0xFFEEEEEE)
val Colors.inactiveContent: Color get() = Color(0xFF757575)
val Colors.loseBackground: Color get() = Color(0xFF9E9E9E)
val Colors.loseText: Color get() = Color(0xFF616161)
val Colors.playableBackground: Color get() = Color(0xFFE8590C)
val Colors.winBackground: Color get() = Color(0xFFD32F2F)
val Colors.rewardTitleBackground: Color get() = Color(0xFFFFF8E1)
val Colors.secondaryText: Color get() = TextSecondary
val Colors.subText: Color get() = Color(0xFF8A8A8A)
