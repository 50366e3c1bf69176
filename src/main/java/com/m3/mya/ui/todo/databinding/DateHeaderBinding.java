/*
 * Shows one date string in the dateText view of item_todo_header. setDateText stores it, sets the
 * single dirty flag and requests a rebind, and executeBindings copies it into the TextView.
 */
package com.m3.mya.ui.todo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding for item_todo_header (written by hand in the generated style; the data-binding compiler is not run). */
public class DateHeaderBinding extends ViewDataBinding {
  @NonNull public final TextView dateTextView;
  /**
   * Held until the next executeBindings; getDateText returns the stored value even before it has
   * reached the view.
   */
  @Nullable protected String mDateText;

  public DateHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.dateTextView = root.findViewById(com.m3.mya.ui.todo.R.id.dateText);
    setRootTag(root);
    invalidateAll();
  }

  public void setDateText(@Nullable String dateText) {
    this.mDateText = dateText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getDateText() {
    return mDateText;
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
    // Runs in full on every bind because there is only one flag; a null date clears the text
    // without hiding the view.
    dateTextView.setText(mDateText);
  }

  private long mDirtyFlags = 1L;
}
