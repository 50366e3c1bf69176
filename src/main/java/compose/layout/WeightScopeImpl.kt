/*
 * Validates a weight and hands a LayoutWeightElement for it to the receiver's b.
 */
package compose.layout

import X.h_2
import androidx.compose.foundation.layout.LayoutWeightElement

object WeightScopeImpl : WeightScope {
    override fun h_2.weight(weight: Float, fill: Boolean): h_2 {
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        // Positive infinity is capped at Float.MAX_VALUE, while NaN and zero already failed the
        // check above.
        return this.b(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }
}
