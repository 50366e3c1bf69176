/*
 * Shows one appeal string in the appealText view of item_todo_info. setAppealText stores the
 * string, marks the single dirty flag and requests a rebind, and executeBindings copies the string
 * into the TextView.
 */
package com.m3.mya.ui.todo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding for item_todo_info (written by hand in the generated style; the data-binding compiler is not run). */
public class AppealTextBinding extends ViewDataBinding {
  @NonNull public final TextView appealTextView;
  @Nullable protected String mAppealText;

  public AppealTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.appealTextView = root.findViewById(com.m3.mya.ui.todo.R.id.appealText);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings writes the current text, still null at
    // that point, into the view.
    invalidateAll();
  }

  public void setAppealText(@Nullable String appealText) {
    this.mAppealText = appealText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getAppealText() {
    return mAppealText;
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
    // A null text is written as is, which leaves the TextView empty; the view stays visible either
    // way.
    appealTextView.setText(mAppealText);
  }

  private long mDirtyFlags = 1L;
}
