/*
 * Abstract binding base that only holds a MainViewModel; storing and using it is left to a
 * subclass's setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.main.MainViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
  protected MainViewModel viewModel;

  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
