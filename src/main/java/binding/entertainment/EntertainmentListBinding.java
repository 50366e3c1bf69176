/*
 * Holds the list and swipe-refresh views of a layout, which a subclass passes in and which are
 * exposed as public final fields. Subclasses assign the bound view model through setEntertainment,
 * and getEntertainment returns it as is, null before any model is set.
 */
package binding.entertainment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;

public abstract class EntertainmentListBinding extends ViewDataBinding {
  protected EntertainmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  protected EntertainmentTopViewModel entertainment;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  public abstract void setEntertainment(EntertainmentTopViewModel viewModel);

  public EntertainmentTopViewModel getEntertainment() {
    return entertainment;
  }
}
