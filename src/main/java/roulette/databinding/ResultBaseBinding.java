/*
 * Holds the play result and view model of the roulette result layout for subclasses, which store
 * them through the abstract setters. The getters return the last stored values, null until set.
 */
package roulette.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.PlayRouletteResult;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public abstract class ResultBaseBinding extends ViewDataBinding {
  protected PlayRouletteResult result;

  protected RouletteViewModel viewModel;

  protected ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResult(@Nullable PlayRouletteResult result);

  public abstract void setViewModel(@Nullable RouletteViewModel viewModel);

  public PlayRouletteResult getResult() {
    return result;
  }
  public RouletteViewModel getViewModel() {
    return viewModel;
  }
}
