package com.m3.mya.ui.coupon.detail;

import app.galdabex.LoadGaldaBexUseCase;
import app.galdabex.ObserveGaldaBexUseCase;
import galdabex.SwitchGaldaBexUseCase;

public final class CouponDetailProvider implements A8.d_2 {
  /**
   * Static, so no provider instance is needed. The module builds the holder from the three use
   * cases, and the result is passed through before being returned.
   */
  public static CouponDoubleChanceGaldaBexHolder provideCouponDetailPresenter(
      CouponDetailPresenterModule module,
      LoadGaldaBexUseCase loadGaldaBexUseCase,
      ObserveGaldaBexUseCase observeGaldaBexUseCase,
      SwitchGaldaBexUseCase switchGaldaBexUseCase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCouponDetailPresenter(
        loadGaldaBexUseCase, observeGaldaBexUseCase, switchGaldaBexUseCase));
  }
}
