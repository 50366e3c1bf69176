/*
 * Holds one title text view, which a subclass passes in and which is exposed as a public final
 * field. Subclasses assign the bound view model through setEntertainment, and getEntertainment
 * returns it unchanged.
 */
package binding.entertainment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;

public abstract class EntertainmentTitleBinding extends ViewDataBinding {
  protected EntertainmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  protected EntertainmentTopViewModel entertainment;

  @NonNull
  public final TextView title;

  public abstract void setEntertainment(EntertainmentTopViewModel viewModel);

  public EntertainmentTopViewModel getEntertainment() {
    return entertainment;
  }
}
