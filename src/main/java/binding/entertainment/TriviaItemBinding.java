/*
 * Base for bindings that show one trivia event. It keeps the event in a protected field that
 * subclasses assign through setTrivia, and getTrivia returns it unchanged, null before any event
 * is set.
 */
package binding.entertainment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.Entertainment;

public abstract class TriviaItemBinding extends ViewDataBinding {
  protected TriviaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected Entertainment<Entertainment.Content.Trivia> trivia;

  public abstract void setTrivia(Entertainment<Entertainment.Content.Trivia> viewModel);

  public Entertainment<Entertainment.Content.Trivia> getTrivia() {
    return trivia;
  }
}
