/*
 * Ties the pull-to-refresh spinner of fragment_point_club to the view model's loading LiveData in
 * both directions. A swipe writes true into loading, and executeBindings reads loading back to set
 * the spinner. Watching loading as local field 0 makes later values trigger a rebind.
 * setViewModel, invalidateAll and a loading change each mark mDirtyFlags and request a rebind.
 */
package com.m3.mya.ui.pointclub.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.m3.mya.ui.pointclub.PointClubViewModel;
import com.m3.mya.ui.pointclub.R;

/**
 * Binding for fragment_point_club (written by hand in the generated style): the pull-to-refresh
 * spinner and viewModel.loading follow each other both ways.
 */
public class FragmentPointClubBinding extends ViewDataBinding {
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final WebView webView;
  @Nullable protected PointClubViewModel mViewModel;
  private long mDirtyFlags = -1L;

  public FragmentPointClubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the count of observed local fields; slot 0 holds the loading LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1);
    this.swipeRefresh = (SwipeRefreshLayout) root;
    this.webView = root.findViewById(R.id.webView);
    // Reads mViewModel at swipe time, so the model set last is the one that receives the swipe;
    // with none set, the swipe changes nothing in the binding.
    this.swipeRefresh.setOnRefreshListener(() -> {
      PointClubViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getLoading().setValue(true);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable PointClubViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public PointClubViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading LiveData, so a new value marks flag 0x1, and returning true makes the
    // base class request a rebind.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    PointClubViewModel viewModel = mViewModel;
    MutableLiveData<Boolean> loading = viewModel == null ? null : viewModel.getLoading();
    // Moves the observer from the previous view model's loading to the current one; with null, it
    // drops the observation. A change reaches onFieldChange only once a lifecycle owner is set on
    // this binding.
    updateLiveDataRegistration(0, loading);
    Boolean value = loading == null ? null : loading.getValue();
    // Null counts as not refreshing: with no view model or an unset value, the spinner is hidden.
    swipeRefresh.setRefreshing(Boolean.TRUE.equals(value));
  }
}
