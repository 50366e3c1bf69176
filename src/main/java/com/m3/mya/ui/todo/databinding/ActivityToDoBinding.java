/*
 * Looks up the toolbar include of activity_todo and wraps it with PreferenceHeaderBinding; no
 * variables are bound, so a rebind only clears mDirtyFlags.
 */
package com.m3.mya.ui.todo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import viewbinding.PreferenceHeaderBinding;

/** Binding for activity_todo (written by hand in the generated style; the data-binding compiler is not run). */
public class ActivityToDoBinding extends ViewDataBinding {
  @NonNull public final PreferenceHeaderBinding toolbarInclude;

  public ActivityToDoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The include is found by its id on the root and handed to PreferenceHeaderBinding.bind, so
    // the layout needs a view with the id toolbarInclude.
    this.toolbarInclude = PreferenceHeaderBinding.bind(root.findViewById(com.m3.mya.ui.todo.R.id.toolbarInclude));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * 1 means one pending bind. The initializer runs before the constructor body, where
   * invalidateAll sets it to 1 again.
   */
  private long mDirtyFlags = 1L;
}
