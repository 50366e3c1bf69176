/*
 * View binding for the to-do lottery detail screen. bind looks up the toolbar include, the key
 * visual image, the period label and the prizes text under the root and hands them to the private
 * constructor, which only stores them. No values are written into the views here.
 */
package com.m3.mya.ui.todo_lottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.R;
import viewbinding.PreferenceHeaderBinding;

/** View binding for activity_todo_lottery_detail (written in the generated style). */
public final class ActivityTodoLotteryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceHeaderBinding toolbarInclude;

  @NonNull
  public final ImageView keyVisual;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final TextView prizes;

  /**
   * Private, so bind is the only way to build one, and every view reference is fixed when bind
   * returns.
   */
  private ActivityTodoLotteryDetailBinding(@NonNull LinearLayout rootView, @NonNull PreferenceHeaderBinding toolbarInclude,
      @NonNull ImageView keyVisual, @NonNull TextView periodLabel, @NonNull TextView prizes) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.keyVisual = keyVisual;
    this.periodLabel = periodLabel;
    this.prizes = prizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoLotteryDetailBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. The ids come from app.R, and the toolbar
    // include is wrapped by PreferenceHeaderBinding.bind.
    return new ActivityTodoLotteryDetailBinding((LinearLayout) rootView,
        PreferenceHeaderBinding.bind(rootView.findViewById(R.id.toolbarInclude)),
        rootView.findViewById(R.id.keyVisual), rootView.findViewById(R.id.periodLabel),
        rootView.findViewById(R.id.prizes));
  }
}
