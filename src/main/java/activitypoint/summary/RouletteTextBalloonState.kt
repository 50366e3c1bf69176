/*
 * Holds the roulette text layout, the balloon height kept under width, and the color-choosing
 * sign.
 */
package activitypoint.summary

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp

@Stable
class RouletteTextBalloonState(
    val textLayoutResult: TextLayoutResult,
    val width: Dp,
    val positive: Boolean,
)
