/*
 * Evaluates the current Curve against values from a CurveSource, pairing the base value with
 * either the primary or the secondary value. The curve lives in curveState and can be swapped with
 * setCurve. The source getters are read again on every call, so results follow changes to both the
 * curve and the source.
 */
package app.util2

import K.o1_2
import K.x0_2
import app.layout2.Curve

class CurveEvaluator(
    private val source: CurveSource,
    initialCurve: Curve
) {

    /**
     * Every evaluate method reads the curve through this holder at call time, so none of them
     * keeps its own copy.
     */
    private val curveState: x0_2<Curve> = o1_2.f(initialCurve, null, 2, null)

    private val currentCurve: Curve
        get() = curveState.value

    fun evaluateJPrimary(
        t: Int
    ): Int = currentCurve.evaluateJ(source.getBase(), source.getPrimary(), t)

    fun evaluateIPrimary(
        t: Int
    ): Int = currentCurve.evaluateI(source.getBase(), source.getPrimary(), t)

    fun evaluateJSecondary(
        t: Int
    ): Int = currentCurve.evaluateJ(source.getBase(), source.getSecondary(), t)

    fun evaluateISecondary(
        t: Int
    ): Int = currentCurve.evaluateI(source.getBase(), source.getSecondary(), t)

    fun evaluateAPrimary(index: Int): Int {
        return currentCurve.evaluateA(source.getBase(), source.getPrimary(), index)
    }

    fun evaluateCPrimary(index: Int): Int {
        return currentCurve.evaluateC(source.getBase(), source.getPrimary(), index)
    }

    fun evaluateASecondary(index: Int): Int {
        return currentCurve.evaluateA(source.getBase(), source.getSecondary(), index)
    }

    fun evaluateCSecondary(index: Int): Int {
        return currentCurve.evaluateC(source.getBase(), source.getSecondary(), index)
    }

    /**
     * Takes effect on the next evaluate call; results already returned are not recomputed.
     */
    fun setCurve(curve: Curve) {
        curveState.value = curve
    }
}
