/*
 * Exposes the GaldaBex value for the COUPON_DOUBLE_CHANCE layout as a StateFlow and starts loads
 * and switches for that layout. The observe use case emits a map keyed by layout type.
 * filterSucceed passes it on to GaldaBexFlow, whose collector picks out this layout's entry and
 * turns it into an Outcome. stateIn then holds the latest result. The flow, the load and the
 * switch all run in one scope, which the holder creates itself.
 */
package com.m3.mya.ui.coupon.detail

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList
import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import galdabex.SwitchGaldaBexUseCase
import app.extensions.filterSucceed
import app.model2.MyaLayoutType
import app.model2.Outcome
import domain.usecase.executeInScope

class CouponDoubleChanceGaldaBexHolder(
    private val loadGaldaBexUseCase: LoadGaldaBexUseCase,
    observeGaldaBexUseCase: ObserveGaldaBexUseCase,
    private val switchGaldaBexUseCase: SwitchGaldaBexUseCase
) {

    /**
     * A SupervisorJob keeps one failed child, such as a failed load or switch, from cancelling the
     * scope, so the stateIn collection keeps running.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Main.immediate runs work at once, without redispatching, when the caller is already on the
     * main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate.plus(job))

    /**
     * Eagerly starts collecting at construction, before any subscriber, and the value stays
     * Outcome.Empty until the first map arrives. The job and scope must be declared above this
     * line, because initializers run in order and scope would still be null here otherwise.
     */
    val galdaBexState: StateFlow<Outcome<GaldaBex>> =
            observeGaldaBexUseCase(
                setOf(MyaLayoutType.COUPON_DOUBLE_CHANCE)
            )
                .filterSucceed()
                .GaldaBexFlow().stateIn(
            scope,
            SharingStarted.Eagerly,
            Outcome.Empty
        )

    /**
     * The first load is requested as soon as the holder is built, and loadGaldaBex can be
     * called again later to reload.
     */
    init {
        // The init block runs after the property initializers above it, so scope and galdaBexState
        // already exist when this first load is launched.
        loadGaldaBex()
    }

    fun loadGaldaBex() {
        loadGaldaBexUseCase.executeInScope(
            setOf(MyaLayoutType.COUPON_DOUBLE_CHANCE),
            scope
        )
    }

    /**
     * Like loadGaldaBex, this only ever passes COUPON_DOUBLE_CHANCE.
     */
    fun switchGaldaBex() {
        switchGaldaBexUseCase.executeInScope(
            MyaLayoutType.COUPON_DOUBLE_CHANCE,
            scope
        )
    }

    // region Flow.GaldaBexFlow
    private class GaldaBexFlow(
        private val upstream: Flow<Map<MyaLayoutType, GaldaBexList>>
    ) : Flow<Outcome<GaldaBex>> {

        /**
         * Every upstream map produces exactly one downstream value, mapped in
         * GaldaBexCollector, with nothing buffered here.
         */
        override suspend fun collect(collector: FlowCollector<Outcome<GaldaBex>>) {
            upstream.collect(
                GaldaBexCollector(collector)
            )
        }
    }

    /**
     * Maps each upstream map to exactly one Outcome for this layout, with no filtering or
     * dropping.
     */
    private class GaldaBexCollector(
        private val downstream: FlowCollector<Outcome<GaldaBex>>
    ) : FlowCollector<Map<MyaLayoutType, GaldaBexList>> {

        override suspend fun emit(value: Map<MyaLayoutType, GaldaBexList>) {
            val customizeAreas = value[MyaLayoutType.COUPON_DOUBLE_CHANCE]
            // If the map has no entry for this layout, the result is Empty. If the entry exists
            // but currentArea is null, the result is Error(null). Otherwise it is
            // Success(currentArea). So a map whose only key is another layout type yields Empty,
            // not Error.
            val area = if (customizeAreas == null) {
                Outcome.Empty
            } else {
                customizeAreas.currentArea?.let {
                    Outcome.Success(it)
                } ?: Outcome.Error(null)
            }
            downstream.emit(area)
        }
    }

    /**
     * Wraps the receiver in GaldaBexFlow, so the stateIn chain above can be written as one
     * expression.
     */
    private fun Flow<Map<MyaLayoutType, GaldaBexList>>.GaldaBexFlow() =
        GaldaBexFlow(this)
    // endregion
}
