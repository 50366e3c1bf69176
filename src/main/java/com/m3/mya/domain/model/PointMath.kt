package com.m3.mya.domain.model

import app.model2.SealedBase

public fun ActivityPoint.add(
    point: ActivityPoint
): ActivityPoint {
    // The result is Null only when both operands are the Null instance, compared by identity.
    // Otherwise a new ActivityPoint is built from the two values.
    return if (this === ActivityPoint.Null && point === ActivityPoint.Null) ActivityPoint.Null else ActivityPoint(this.value + point.value)
}

public fun ActivityPoint.subtract(
    point: ActivityPoint
): ActivityPoint {
    return if (this === ActivityPoint.Null && point === ActivityPoint.Null) ActivityPoint.Null else ActivityPoint(this.value - point.value)
}

public fun StatusUpActivityPoint.subtractStatusUp(
    point: StatusUpActivityPoint
): StatusUpActivityPoint {
    return if (this === StatusUpActivityPoint.Empty && point === StatusUpActivityPoint.Empty) StatusUpActivityPoint.Empty else StatusUpActivityPoint(this.value - point.value)
}

/**
 * Pairs of the same subtype keep that subtype. Any other pairing returns a SummaryActivityPoint of
 * the plain value difference.
 */
public fun <T : SealedBase, U : SealedBase> T.subtractPoints(point: U): SealedBase {
    return when {
        this is ActivityPoint && point is ActivityPoint -> this.subtract(point)
        this is StatusUpActivityPoint && point is StatusUpActivityPoint -> this.subtractStatusUp(point)
        else -> SummaryActivityPoint(this.value - point.value)
    }
}
