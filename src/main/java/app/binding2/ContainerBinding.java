/*
 * Abstract data-binding class for a layout whose one exposed child is an included header, kept as
 * a PreferenceHeaderBinding; ContainerBindingImpl supplies the view lookup and rebind logic.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import viewbinding.PreferenceHeaderBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final PreferenceHeaderBinding toolbarBinding;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreferenceHeaderBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }
}
