package com.m3.mya.ui.coupon.detail

import C9.A_2
import C9.O_2
import C9.P_2
import C9.X0_2
import C9.f0_2
import F9.H_2
import F9.L_2
import F9.e_2
import F9.f_2
import F9.g_2
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList
import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import galdabex.SwitchGaldaBexUseCase
import flow.filterSucceed
import kotlin.collections.U_2
import app.model2.MyaLayoutType
import app.model2.Outcome
import domain.usecase.executeInScope

class CouponDoubleChanceGaldaBexHolder(
    private val loadGaldaBexUseCase: LoadGaldaBexUseCase,
    observeGaldaBexUseCase: ObserveGaldaBexUseCase,
    private val switchGaldaBexUseCase: SwitchGaldaBexUseCase
) {

    private val job: A_2 = X0_2.b(null, 1, null)
    /**
     * The state flow, the loads and the switches all run in this one scope built on job.
     */
    private val scope: O_2 = P_2.a(f0_2.c().O1().x(job))

    val galdaBexState: L_2<Outcome<GaldaBex>> =
        g_2.P(
            observeGaldaBexUseCase.run(
                U_2.a(MyaLayoutType.COUPON_DOUBLE_CHANCE)
            )
                .filterSucceed()
                .GaldaBexFlow(),
            scope,
            H_2.a.c(),
            Outcome.Empty
        )

    /**
     * The first load is requested as soon as the holder is built, and loadGaldaBex can be
     * called again later to reload.
     */
    init {
        loadGaldaBex()
    }

    fun loadGaldaBex() {
        loadGaldaBexUseCase.executeInScope(
            U_2.a(MyaLayoutType.COUPON_DOUBLE_CHANCE),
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
        private val upstream: e_2<Map<MyaLayoutType, GaldaBexList>>
    ) : e_2<Outcome<GaldaBex>> {

        /**
         * Every upstream map produces exactly one downstream value, mapped in
         * GaldaBexCollector, with nothing buffered here.
         */
        override suspend fun b(collector: f_2<Outcome<GaldaBex>>) {
            upstream.b(
                GaldaBexCollector(collector)
            )
        }
    }

    private class GaldaBexCollector(
        private val downstream: f_2<Outcome<GaldaBex>>
    ) : f_2<Map<MyaLayoutType, GaldaBexList>> {

        override suspend fun a(value: Map<MyaLayoutType, GaldaBexList>) {
            // No entry for COUPON_DOUBLE_CHANCE gives Empty, an entry with a null currentArea
            // gives Error(null), and otherwise currentArea is wrapped in Success.
            val customizeAreas = value[MyaLayoutType.COUPON_DOUBLE_CHANCE]
            val area = if (customizeAreas == null) {
                Outcome.Empty
            } else {
                customizeAreas.currentArea?.let {
                    Outcome.Success(it)
                } ?: Outcome.Error(null)
            }
            downstream.a(area)
        }
    }

    private fun e_2<Map<MyaLayoutType, GaldaBexList>>.GaldaBexFlow() =
        GaldaBexFlow(this)
    // endregion
}
