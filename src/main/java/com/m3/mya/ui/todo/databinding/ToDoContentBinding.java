/*
 * Holds seven values for a to-do row of item_todo_content, each given through its own setter.
 * Every setter stores its value, sets the same single dirty flag and requests a rebind, so one
 * change rewrites all views in executeBindings. Text goes to the title, body, action point,
 * caution link and additional text views. The three optional lines are hidden when their value is
 * null, and the row's root view takes the click listener.
 */
package com.m3.mya.ui.todo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding for item_todo_content (written by hand in the generated style; the data-binding compiler is not run). */
public class ToDoContentBinding extends ViewDataBinding {
  @NonNull public final ImageView iconView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView bodyView;
  @NonNull public final TextView cautionLinkView;
  @NonNull public final TextView actionPointView;
  @NonNull public final TextView additionalTextView;
  @Nullable protected String mTitle;
  @Nullable protected String mBody;
  @Nullable protected String mActionPoint;
  @Nullable protected View.OnClickListener mOnClickItem;
  @Nullable protected Boolean mIsCompleted;
  @Nullable protected String mCautionLinkText;
  @Nullable protected String mAdditionalText;

  public ToDoContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields: none of the values is observable, so only the setters or invalidateAll
    // start a rebind.
    super(bindingComponent, root, 0);
    this.iconView = root.findViewById(com.m3.mya.ui.todo.R.id.iconView);
    this.titleView = root.findViewById(com.m3.mya.ui.todo.R.id.titleView);
    this.bodyView = root.findViewById(com.m3.mya.ui.todo.R.id.bodyView);
    this.cautionLinkView = root.findViewById(com.m3.mya.ui.todo.R.id.cautionLinkView);
    // The action point view is found by the id actionPoint and the additional text view by
    // additionalText, so those ids must exist in the layout.
    this.actionPointView = root.findViewById(com.m3.mya.ui.todo.R.id.actionPoint);
    this.additionalTextView = root.findViewById(com.m3.mya.ui.todo.R.id.additionalText);
    setRootTag(root);
    invalidateAll();
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // Every setter shares bit 1, so the flag says only that something changed, not what; setting
      // the same title twice still rewrites every view.
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public void setBody(@Nullable String body) {
    this.mBody = body;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getBody() {
    return mBody;
  }

  public void setActionPoint(@Nullable String actionPoint) {
    this.mActionPoint = actionPoint;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getActionPoint() {
    return mActionPoint;
  }

  public void setOnClickItem(@Nullable View.OnClickListener onClickItem) {
    this.mOnClickItem = onClickItem;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public void setIsCompleted(@Nullable Boolean isCompleted) {
    this.mIsCompleted = isCompleted;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public Boolean getIsCompleted() {
    return mIsCompleted;
  }

  public void setCautionLinkText(@Nullable String cautionLinkText) {
    this.mCautionLinkText = cautionLinkText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getCautionLinkText() {
    return mCautionLinkText;
  }

  public void setAdditionalText(@Nullable String additionalText) {
    this.mAdditionalText = additionalText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public String getAdditionalText() {
    return mAdditionalText;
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
    titleView.setText(mTitle);
    bodyView.setText(mBody);
    actionPointView.setText(mActionPoint);
    // Only null hides the line: an empty string leaves it VISIBLE with no text. For example,
    // actionPoint "" shows an empty line, while null sets GONE, which also removes its space from
    // the layout.
    actionPointView.setVisibility(mActionPoint == null ? View.GONE : View.VISIBLE);
    cautionLinkView.setText(mCautionLinkText);
    cautionLinkView.setVisibility(mCautionLinkText == null ? View.GONE : View.VISIBLE);
    additionalTextView.setText(mAdditionalText);
    additionalTextView.setVisibility(mAdditionalText == null ? View.GONE : View.VISIBLE);
    // The listener goes on the whole row rather than on a child view; a null listener clears the
    // one set before.
    getRoot().setOnClickListener(mOnClickItem);
  }

  private long mDirtyFlags = 1L;
}
