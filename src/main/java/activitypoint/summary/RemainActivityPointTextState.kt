/*
 * Pairs the measured point text layout with its height in dp, kept under width.
 */
package activitypoint.summary

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp

@Stable
class RemainActivityPointTextState(
    val textLayoutResult: TextLayoutResult,
    val width: Dp,
)
