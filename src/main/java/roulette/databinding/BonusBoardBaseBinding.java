/*
 * Declares the views of the bonus board layout as final fields: icons, text views, spacers and
 * five guidelines. It also holds a view model for subclasses. Subclasses supply the views by
 * position through the protected constructor and store the view model through the abstract setter,
 * and the getter returns it.
 */
package roulette.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public abstract class BonusBoardBaseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final ImageView iconBonus;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconMiddle;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final Space spacerLeft;

  @NonNull
  public final Space spacerRight;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textValue;

  protected RouletteViewModel viewModel;

  /**
   * The argument order mixes views of different kinds and differs from the field order, so
   * swapping two arguments of the same type still compiles but binds the wrong view.
   */
  protected BonusBoardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, TextView textTop, Space spacerLeft,
      TextView textMiddle, ImageView iconMiddle, Guideline guide1, TextView textBonus,
      ImageView iconBonus, Guideline guide2, Guideline guide3, Space spacerRight, Guideline guide4,
      Guideline guide5, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.textTop = textTop;
    this.spacerLeft = spacerLeft;
    this.textMiddle = textMiddle;
    this.iconMiddle = iconMiddle;
    this.guide1 = guide1;
    this.textBonus = textBonus;
    this.iconBonus = iconBonus;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.spacerRight = spacerRight;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.textValue = textValue;
  }

  /**
   * Implementations must write the protected field, or getViewModel keeps returning the old value,
   * which is null until first set.
   */
  public abstract void setViewModel(@Nullable RouletteViewModel viewModel);

  public RouletteViewModel getViewModel() {
    return viewModel;
  }
}
