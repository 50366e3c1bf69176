/*
 * Abstract binding for the main screen layout. It exposes sixteen views, from the collapsing app
 * bar and toolbar to the nav host, bottom navigation and point texts, and keeps the MainViewModel
 * that a subclass binds to them. All views arrive through the constructor, already looked up and
 * cast by the concrete subclass. They are stored in final fields, so they stay fixed for the
 * binding's life. setViewModel is the subclass's entry point for handing over the model and
 * scheduling a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.m3.mya.ui.main.MainViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Read by the subclass's bindings and click handlers; it is null until setViewModel is called.
   */
  protected MainViewModel viewModel;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView titleView, TextView subtitleView, AppBarLayout appBar,
      CoordinatorLayout coordinator, Guideline guideline, ImageView avatarView, ImageView logoView,
      FragmentContainerView navHost, BottomNavigationView bottomNav, TextView pointsView,
      TextView levelView, ConstraintLayout bottomBar, TextView nameView, MaterialToolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.guideline = guideline;
    this.avatarView = avatarView;
    this.logoView = logoView;
    this.navHost = navHost;
    this.bottomNav = bottomNav;
    this.pointsView = pointsView;
    this.levelView = levelView;
    this.bottomBar = bottomBar;
    this.nameView = nameView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
