/*
 * Fills the extra-info row of item_additional_todo_info: the appeal text, the maximum action
 * point, the date range and an add button. Each of eight setters stores a value, sets the one
 * shared dirty flag and requests a rebind, so executeBindings rewrites every view from the stored
 * values. The button's enabled state, label and listener all come from the same isLastItem and
 * isEnabled check, so the three always agree.
 */
package com.m3.mya.ui.todo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;

/** Binding for item_additional_todo_info (written by hand in the generated style; the data-binding compiler is not run). */
public class ToDoDetailBinding extends ViewDataBinding {
  @NonNull public final TextView appealTextView;
  @NonNull public final TextView maxActionPointView;
  @NonNull public final TextView dateRangeView;
  @NonNull public final Button addButton;
  @Nullable protected String mAppealText;
  /**
   * Boxed so that null can mean no value; executeBindings turns null into a null text.
   */
  @Nullable protected Integer mMaxActionPoint;
  @Nullable protected String mDateRange;
  @Nullable protected String mEnabledButtonText;
  @Nullable protected String mDisabledButtonText;
  @Nullable protected View.OnClickListener mOnClickAddButton;
  @Nullable protected Boolean mIsLastItem;
  @Nullable protected Boolean mIsEnabled;

  public ToDoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.appealTextView = root.findViewById(com.m3.mya.ui.todo.R.id.appealText);
    this.maxActionPointView = root.findViewById(com.m3.mya.ui.todo.R.id.maxActionPoint);
    this.dateRangeView = root.findViewById(com.m3.mya.ui.todo.R.id.dateRange);
    this.addButton = root.findViewById(com.m3.mya.ui.todo.R.id.addButton);
    setRootTag(root);
    // Marks the binding dirty so the first frame shows the stored state. All values are still
    // null, which leaves the button disabled with an empty label.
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

  public void setMaxActionPoint(@Nullable Integer maxActionPoint) {
    this.mMaxActionPoint = maxActionPoint;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public Integer getMaxActionPoint() {
    return mMaxActionPoint;
  }

  public void setDateRange(@Nullable String dateRange) {
    this.mDateRange = dateRange;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getDateRange() {
    return mDateRange;
  }

  public void setEnabledButtonText(@Nullable String enabledButtonText) {
    this.mEnabledButtonText = enabledButtonText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getEnabledButtonText() {
    return mEnabledButtonText;
  }

  public void setDisabledButtonText(@Nullable String disabledButtonText) {
    this.mDisabledButtonText = disabledButtonText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getDisabledButtonText() {
    return mDisabledButtonText;
  }

  public void setOnClickAddButton(@Nullable View.OnClickListener onClickAddButton) {
    this.mOnClickAddButton = onClickAddButton;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public View.OnClickListener getOnClickAddButton() {
    return mOnClickAddButton;
  }

  public void setIsLastItem(@Nullable Boolean isLastItem) {
    this.mIsLastItem = isLastItem;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public void setIsEnabled(@Nullable Boolean isEnabled) {
    this.mIsEnabled = isEnabled;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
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
    // More to-dos while now lies within the next generation's open range (isLastItem) and no request runs: the
    // fragment hands isEnabled the request-in-progress flag.
    boolean enabled = Boolean.TRUE.equals(mIsLastItem) && !Boolean.TRUE.equals(mIsEnabled);
    appealTextView.setText(mAppealText);
    // The null check keeps a missing value from showing as the word null, which String.valueOf
    // gives for a null object; 5 shows as "5".
    maxActionPointView.setText(mMaxActionPoint == null ? null : String.valueOf(mMaxActionPoint));
    dateRangeView.setText(mDateRange);
    // Worked cases: isLastItem true with isEnabled false or null enables the button, which shows
    // enabledButtonText and runs onClickAddButton. isLastItem true with isEnabled true, or
    // isLastItem false or null, gives a disabled button with disabledButtonText and no listener.
    addButton.setEnabled(enabled);
    addButton.setText(enabled ? mEnabledButtonText : mDisabledButtonText);
    // The listener is removed instead of only being kept behind a disabled button. It is put back
    // from mOnClickAddButton on the next bind that finds the button enabled.
    addButton.setOnClickListener(enabled ? mOnClickAddButton : null);
  }

  private long mDirtyFlags = 1L;
}
