/*
 * Binds view_loading_point_club by looking up its progress bar. There are no variables and no
 * observed fields, so a rebind changes nothing and hasPendingBindings reports false.
 */
package com.m3.mya.ui.pointclub.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.ui.pointclub.R;

/** Binding for view_loading_point_club (written by hand in the generated style; it binds no variables). */
public class PointClubLoadingBinding extends ViewDataBinding {
  @NonNull public final ProgressBar progressBar;

  public PointClubLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0);
    this.progressBar = root.findViewById(R.id.progressBar);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind; since executeBindings is empty, nothing is redrawn.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
