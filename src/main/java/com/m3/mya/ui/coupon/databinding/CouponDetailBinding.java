/*
 * Gives the coupon-detail screen direct references to its status-bar spacer, header, lottery
 * animation container, three Lottie views and Compose host, each looked up once by id in the
 * constructor. The layout binds no variables, so setVariable rejects every id, field changes are
 * ignored, and executeBindings does nothing; invalidateAll only schedules a rebind with no work in
 * it.
 */
package com.m3.mya.ui.coupon.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.m3.mya.ui.coupon.R;
import viewbinding.PreferenceHeaderBinding;

/** Binding for activity_coupon_detail (written by hand in the generated style; it binds no variables). */
public class CouponDetailBinding extends ViewDataBinding {
  @NonNull public final View statusBarSpace;
  @NonNull public final PreferenceHeaderBinding appBar;
  @NonNull public final ViewGroup lotteryAnimationContainer;
  @NonNull public final LottieAnimationView lottieAnimationView;
  @NonNull public final LottieAnimationView lottieResultLoseAnimationView;
  @NonNull public final LottieAnimationView lottieResultWinAnimationView;
  @NonNull public final ComposeView composeView;

  public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.statusBarSpace = root.findViewById(R.id.statusBarSpace);
    // appBar is wrapped in a PreferenceHeaderBinding, so its child views are reached through that
    // binding rather than from here.
    this.appBar = PreferenceHeaderBinding.bind(root.findViewById(R.id.appBar));
    this.lotteryAnimationContainer = root.findViewById(R.id.lotteryAnimationContainer);
    this.lottieAnimationView = root.findViewById(R.id.lottieAnimationView);
    this.lottieResultLoseAnimationView = root.findViewById(R.id.lottieResultLoseAnimationView);
    this.lottieResultWinAnimationView = root.findViewById(R.id.lottieResultWinAnimationView);
    this.composeView = root.findViewById(R.id.composeView);
    // The root tag lets the data-binding runtime find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static CouponDetailBinding bind(@NonNull View view) {
    return new CouponDetailBinding(null, view);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the data-binding runtime that this layout has no variable with the
    // given id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
