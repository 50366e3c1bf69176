/*
 * Arithmetic on point values. The ActivityPoint add and subtract extensions keep the NULL sentinel
 * only when both operands are NULL. subtractPoints picks a subtraction by the runtime types of its
 * operands, and PointMath only forwards to these extensions.
 */
package com.m3.mya.domain.model

import app.model2.SealedBase

/** The same rules in the call form PointMath.add(a, b) that the callers use. */
object PointMath {
    fun add(a: ActivityPoint, b: ActivityPoint): ActivityPoint = a.add(b)
    fun subtract(a: ActivityPoint, b: ActivityPoint): ActivityPoint = a.subtract(b)
    fun <T : SealedBase, U : SealedBase> subtractPoints(a: T, b: U): SealedBase = a.subtractPoints(b)
}

public fun ActivityPoint.add(
    point: ActivityPoint
): ActivityPoint {
    // If just one side is NULL, its value still enters the sum and the result is a new
    // ActivityPoint, not NULL.
    return if (this === ActivityPoint.NULL && point === ActivityPoint.NULL) ActivityPoint.NULL else ActivityPoint(this.value + point.value)
}

public fun ActivityPoint.subtract(
    point: ActivityPoint
): ActivityPoint {
    return if (this === ActivityPoint.NULL && point === ActivityPoint.NULL) ActivityPoint.NULL else ActivityPoint(this.value - point.value)
}

public fun StatusUpActivityPoint.subtractStatusUp(
    point: StatusUpActivityPoint
): StatusUpActivityPoint {
    // EMPTY plays the same sentinel role for StatusUpActivityPoint subtraction.
    return if (this === StatusUpActivityPoint.EMPTY && point === StatusUpActivityPoint.EMPTY) StatusUpActivityPoint.EMPTY else StatusUpActivityPoint(this.value - point.value)
}

public fun <T : SealedBase, U : SealedBase> T.subtractPoints(point: U): SealedBase {
    // Only same-kind pairs keep their kind. A mixed pair, such as an ActivityPoint minus a
    // StatusUpActivityPoint, becomes a SummaryActivityPoint of the raw value difference.
    return when {
        this is ActivityPoint && point is ActivityPoint -> this.subtract(point)
        this is StatusUpActivityPoint && point is StatusUpActivityPoint -> this.subtractStatusUp(point)
        else -> SummaryActivityPoint(this.value - point.value)
    }
}
