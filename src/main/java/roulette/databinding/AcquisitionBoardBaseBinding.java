/*
 * Exposes the four views of an acquisition board layout as final fields, and subclasses pass the
 * inflated views in through the protected constructor.
 */
package roulette.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AcquisitionBoardBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments go by position, so swapping two arguments of the same type still compiles but binds
   * the wrong view.
   */
  protected AcquisitionBoardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialButton actionButton, FrameLayout container, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.container = container;
    this.subtitleView = subtitleView;
  }
}
