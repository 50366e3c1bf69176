/*
 * Measures a childless node, sizing each side to a fixed constraint or to zero.
 */
package compose.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object SpacerMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Width 40..40 gives 40, while a range of 0..100 gives 0, so any side that isn't fixed
        // collapses.
        val width = if (constraints.hasFixedWidth) constraints.maxWidth else 0
        val height = if (constraints.hasFixedHeight) constraints.maxHeight else 0

        // Nothing to place.
        return layout(width, height) {}
    }
}
