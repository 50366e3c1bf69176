/*
 * Declares the view fields and data variables of the roulette board layout: a board image, a chip
 * image, a top guide, thirteen numbered guidelines and the binding of an included game layout. The
 * result and view model sit in protected fields that subclasses write through the abstract
 * setters. The getters return whatever was last set, null included.
 */
package roulette.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.PlayRouletteResult;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public abstract class BoardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final Guideline boardGuide1;

  @NonNull
  public final Guideline boardGuide10;

  @NonNull
  public final Guideline boardGuide11;

  @NonNull
  public final Guideline boardGuide12;

  @NonNull
  public final Guideline boardGuide13;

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
  public final ImageView chipImage;

  @NonNull
  public final RouletteSlotBaseBinding gameBinding;

  @NonNull
  public final Guideline topGuide;

  protected PlayRouletteResult result;

  protected RouletteViewModel viewModel;

  /**
   * Views are passed by position in an order that differs from the field order, with the
   * guidelines given as 1 through 13. A subclass that mixes up two Guideline arguments still
   * compiles but attaches the wrong guide.
   */
  protected BoardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boardImage, Guideline topGuide, RouletteSlotBaseBinding gameBinding,
      ImageView chipImage, Guideline boardGuide1, Guideline boardGuide2, Guideline boardGuide3,
      Guideline boardGuide4, Guideline boardGuide5, Guideline boardGuide6, Guideline boardGuide7,
      Guideline boardGuide8, Guideline boardGuide9, Guideline boardGuide10, Guideline boardGuide11,
      Guideline boardGuide12, Guideline boardGuide13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardImage = boardImage;
    this.topGuide = topGuide;
    this.gameBinding = gameBinding;
    this.chipImage = chipImage;
    this.boardGuide1 = boardGuide1;
    this.boardGuide2 = boardGuide2;
    this.boardGuide3 = boardGuide3;
    this.boardGuide4 = boardGuide4;
    this.boardGuide5 = boardGuide5;
    this.boardGuide6 = boardGuide6;
    this.boardGuide7 = boardGuide7;
    this.boardGuide8 = boardGuide8;
    this.boardGuide9 = boardGuide9;
    this.boardGuide10 = boardGuide10;
    this.boardGuide11 = boardGuide11;
    this.boardGuide12 = boardGuide12;
    this.boardGuide13 = boardGuide13;
  }

  /**
   * Implementations must store the value in the protected field so the getter and the binding pass
   * see it; null is allowed.
   */
  public abstract void setResult(@Nullable PlayRouletteResult result);

  public abstract void setViewModel(@Nullable RouletteViewModel viewModel);

  public PlayRouletteResult getResult() {
    return result;
  }
  public RouletteViewModel getViewModel() {
    return viewModel;
  }
}
