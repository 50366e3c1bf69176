/*
 * Abstract binding for the update notice screen. It exposes the icon, title, message, action
 * button and guideline, and holds two variables: the UpdateNotice to show and the
 * ForceUpdateViewModel that handles the button. A subclass implements both setters, storing the
 * value and scheduling a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.domain.model.UpdateNotice;
import com.m3.mya.ui.ForceUpdateViewModel;

public abstract class UpdateNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Both fields stay null until their setters run; the subclass reads them during rebinds and
   * clicks.
   */
  protected UpdateNotice notice;

  protected ForceUpdateViewModel viewModel;

  protected UpdateNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MaterialButton actionButton, TextView messageView, ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.actionButton = actionButton;
    this.messageView = messageView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setNotice(UpdateNotice notice);

  public abstract void setViewModel(ForceUpdateViewModel viewModel);
}
