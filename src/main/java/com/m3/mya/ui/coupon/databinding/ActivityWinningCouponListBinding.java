/*
 * Holds direct references to the toolbar header and the Compose host of the winning-coupon screen.
 * The layout has no variables or observed fields, so the ViewDataBinding base supplies only the
 * root tag and the rebind call.
 */
package com.m3.mya.ui.coupon.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.ui.coupon.R;
import viewbinding.PreferenceHeaderBinding;

/** Binding for activity_winning_coupon_list (written by hand in the generated style; it binds no variables). */
public class ActivityWinningCouponListBinding extends ViewDataBinding {
  @NonNull public final PreferenceHeaderBinding toolbarLayout;
  @NonNull public final ComposeView composeView;

  public ActivityWinningCouponListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The toolbarLayout view is wrapped in a PreferenceHeaderBinding, so its child views are
    // reached through that binding.
    this.toolbarLayout = PreferenceHeaderBinding.bind(root.findViewById(R.id.toolbarLayout));
    this.composeView = root.findViewById(R.id.composeView);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityWinningCouponListBinding bind(@NonNull View view) {
    return new ActivityWinningCouponListBinding(null, view);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, because this class keeps no dirty flags and executeBindings has no
    // work to do.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
