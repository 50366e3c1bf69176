/*
 * Builds a new CouponDoubleChanceGaldaBexHolder from the three use cases, passed through
 * unchanged. Each call gets its own scope and starts its own first load.
 */
package com.m3.mya.ui.coupon.detail

import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import galdabex.SwitchGaldaBexUseCase

class CouponDoubleChanceGaldaBexHolderFactory {

    fun create(
        loadGaldaBexUseCase: LoadGaldaBexUseCase,
        observeGaldaBexUseCase: ObserveGaldaBexUseCase,
        switchGaldaBexUseCase: SwitchGaldaBexUseCase
    ): CouponDoubleChanceGaldaBexHolder = CouponDoubleChanceGaldaBexHolder(
        loadGaldaBexUseCase,
        observeGaldaBexUseCase,
        switchGaldaBexUseCase
    )
}
