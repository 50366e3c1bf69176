/*
 * Declares the views of the roulette game layout as final fields: a background image, three chip
 * images, left and top guides, nine numbered guidelines and the binding of an included game
 * layout. A view model sits in a protected field that subclasses write through the abstract setter
 * and the getter returns.
 */
package roulette.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public abstract class GameLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Guideline boardGuide1;

  @NonNull
  public final Guideline boardGuide2;

  @NonNull
  public final Guideline boardGuide3;

  @NonNull
  public final Guideline boardGuide4;

  @NonNull
  public final Guideline boardGuide5;

  @NonNull
  public final Guideline boardGuide6;

  @NonNull
  public final Guideline boardGuide7;

  @NonNull
  public final Guideline boardGuide8;

  @NonNull
  public final Guideline boardGuide9;

  @NonNull
  public final ImageView chipImage1;

  @NonNull
  public final ImageView chipImage2;

  @NonNull
  public final ImageView chipImage3;

  /**
   * Binding of the included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final RouletteSlotBaseBinding gameBinding;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline topGuide;

  protected RouletteViewModel viewModel;

  /**
   * Views are passed by position in an order unlike the field order, so two Guideline or ImageView
   * arguments swapped by mistake still compile but bind the wrong view.
   */
  protected GameLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Guideline leftGuide, RouletteSlotBaseBinding gameBinding,
      Guideline topGuide, Guideline boardGuide1, Guideline boardGuide2, Guideline boardGuide3,
      Guideline boardGuide4, Guideline boardGuide5, Guideline boardGuide6, Guideline boardGuide7,
      Guideline boardGuide8, Guideline boardGuide9, ImageView chipImage1, ImageView chipImage2,
      ImageView chipImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.leftGuide = leftGuide;
    this.gameBinding = gameBinding;
    this.topGuide = topGuide;
    this.boardGuide1 = boardGuide1;
    this.boardGuide2 = boardGuide2;
    this.boardGuide3 = boardGuide3;
    this.boardGuide4 = boardGuide4;
    this.boardGuide5 = boardGuide5;
    this.boardGuide6 = boardGuide6;
    this.boardGuide7 = boardGuide7;
    this.boardGuide8 = boardGuide8;
    this.boardGuide9 = boardGuide9;
    this.chipImage1 = chipImage1;
    this.chipImage2 = chipImage2;
    this.chipImage3 = chipImage3;
  }

  /**
   * Implementations decide whether setting the view model schedules a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable RouletteViewModel viewModel);

  public RouletteViewModel getViewModel() {
    return viewModel;
  }
}
