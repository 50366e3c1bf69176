package app.model2

import com.m3.mya.domain.model.PointMath

/**
 * @property remain may not match total - got
 */
data class PointSummary<T: SealedBase>(
    val got: T,
    val total: T,
    val remain: T,
    val isCompleted: Boolean,
) {
    /**
     * True when remain differs from subtractPoints(total, got), as the note above allows.
     */
    val isRemainingMismatch get() = PointMath.subtractPoints(total, got) != remain
}
