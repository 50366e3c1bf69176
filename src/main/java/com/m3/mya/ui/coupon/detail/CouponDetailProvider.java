/*
 * Builds a CouponDoubleChanceGaldaBexHolder by passing the three GaldaBex use cases, in load,
 * observe, switch order, to the factory's create method.
 */
package com.m3.mya.ui.coupon.detail;

import app.galdabex.LoadGaldaBexUseCase;
import app.galdabex.ObserveGaldaBexUseCase;
import app.galdabex.SwitchGaldaBexUseCase;

public final class CouponDetailProvider {
  public static CouponDoubleChanceGaldaBexHolder provideCouponDetailPresenter(
      CouponDoubleChanceGaldaBexHolderFactory module,
      LoadGaldaBexUseCase loadGaldaBexUseCase,
      ObserveGaldaBexUseCase observeGaldaBexUseCase,
      SwitchGaldaBexUseCase switchGaldaBexUseCase) {
    // A null result from create fails here with Dagger's provides-method error instead of reaching
    // consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.create(
        loadGaldaBexUseCase, observeGaldaBexUseCase, switchGaldaBexUseCase));
  }
}
