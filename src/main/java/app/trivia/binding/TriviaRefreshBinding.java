/*
 * Holds the views of a trivia list screen with an app bar, a background image, a list, an empty
 * view and a swipe-refresh layout, plus the position and view-model variables the subclass binds.
 * The setters are abstract; the getters return what was last stored, or zero and null before.
 */
package app.trivia.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;

public abstract class TriviaRefreshBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appBar;

  @NonNull public final ImageView backgroundImage;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final View emptyView;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Applied by the implementation as the empty view's height.
   */
  protected int position;

  /**
   * Supplies the loading state that drives and receives the refresh indicator.
   */
  protected TriviaHistoryViewModel viewModel;

  protected TriviaRefreshBinding(Object _internalBindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBar, ImageView backgroundImage, RecyclerView recyclerView,
                                 View emptyView, SwipeRefreshLayout swipeRefresh) {
    super(_internalBindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setPosition(int position);

  public abstract void setViewModel(TriviaHistoryViewModel viewModel);


  public int getPosition() {
    return position;
  }
  public TriviaHistoryViewModel getViewModel() {
    return viewModel;
  }
}
