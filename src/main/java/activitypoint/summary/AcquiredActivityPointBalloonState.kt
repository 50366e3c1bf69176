/*
 * Holds one balloon's measured text layout and the derived dp size and padding, which the remember
 * function builds and the balloon composable reads to place and draw it.
 */
package activitypoint.summary

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import com.m3.mya.domain.model.ActivityPoint
import app.model2.PointSummary

class AcquiredActivityPointBalloonState(
    val summary: PointSummary<ActivityPoint>,
    val textLayoutResult: TextLayoutResult,
    width: Dp,
    height: Dp,
    verticalPadding: Dp,
    horizontalPadding: Dp,
) {
    val width = width
    val height = height
    val verticalPadding = verticalPadding
    val horizontalPadding = horizontalPadding
}
