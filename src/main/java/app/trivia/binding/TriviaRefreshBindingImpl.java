/*
 * Keeps the swipe-refresh indicator and the view model's loading state in step in both directions
 * and sizes the empty view from position. The loading-state LiveData is observed in slot 0, so a
 * new value marks bit 0x1 and the next executeBindings shows it on swipeRefresh; when the user
 * refreshes, the inverse listener writes the layout's state back into that same LiveData. Setters
 * only set dirty bits and request a rebind, and executeBindings applies just the parts those bits
 * select.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.m3.mya.ui.entertainment.trivia.TriviaBR;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;
import com.m3.mya.ui.entertainment.trivia.TriviaViewIds;

import app.binding.ViewBindings;

public class TriviaRefreshBindingImpl extends TriviaRefreshBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are found by id and only exposed as fields; slots 0 to 2 hold the root, the
    // empty view and the swipe layout.
    sViewsWithIds.put(TriviaViewIds.appBar, 3);
    sViewsWithIds.put(TriviaViewIds.listBackgroundImage, 4);
    sViewsWithIds.put(TriviaViewIds.recyclerView, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Writes the swipe-refresh state back into the view model
  private InverseBindingListener refreshLayoutonRefreshEventImpl =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // The layout's current state is read through ViewBindings; with no view model or no
          // loading LiveData the value is dropped.
          boolean refreshSetRefreshingnull = ViewBindings.isRefreshing(swipeRefresh);

          TriviaHistoryViewModel refreshSetRefreshingnullViewModelRefresherentRefresh0 = viewModel;

          if (refreshSetRefreshingnullViewModelRefresherentRefresh0 != null) {
            MutableLiveData<Boolean> refreshSetRefreshingnullViewModelRefresherentRefresh = refreshSetRefreshingnullViewModelRefresherentRefresh0.getLoadingState();

            // LiveData.setValue requires the main thread, where the layout's refresh callback
            // runs.
            if (refreshSetRefreshingnullViewModelRefresherentRefresh != null)
              refreshSetRefreshingnullViewModelRefresherentRefresh.setValue(refreshSetRefreshingnull);
          }
        }
      };

  // Dirty bits: 0x1 refreshing, 0x2 position, 0x4 viewModel, 0x8 one-time listener setup
  private long mDirtyFlags = -1L;

  public TriviaRefreshBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TriviaRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyView.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // The first pass, with only 0x8 set, runs all three blocks: height, refreshing state and the
    // refresh listener.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel == variableId) {
      setViewModel((TriviaHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the loading-state LiveData registered in executeBindings.
        return onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
    // Only the _all field id marks the refreshing bit; any other id returns false.
    if (fieldId == TriviaBR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(TriviaBR.position);
    super.requestRebind();
  }

  @Override
  public void setViewModel(TriviaHistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(TriviaBR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so changes made during this pass start a fresh set of bits.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int localPosition = position;
    boolean pInternalSlient = false;
    TriviaHistoryViewModel localViewModel = viewModel;
    LiveData<Boolean> localViewModelStateLoadRetryViewModeRefreshing = null;

    // 0xd is refreshing, viewModel or the first pass; a pending 0x2 alone skips this block.
    if ((dirtyFlags & 0xdL) != 0) {

            if (localViewModel != null) {
                localViewModelStateLoadRetryViewModeRefreshing = localViewModel.getLoadingState();
              }

            // Null unregisters any LiveData observed earlier, e.g. after the view model is set to
            // null.
            updateLiveDataRegistration(0, localViewModelStateLoadRetryViewModeRefreshing);

            // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
            // value shows the indicator as not refreshing.
            pInternalSlient = safeUnbox(localViewModelStateLoadRetryViewModeRefreshing != null
                ? localViewModelStateLoadRetryViewModeRefreshing.getValue() : null);
          }

             // 0xa is position or the first pass; e.g. setPosition(120) leaves 0x2, and 0x2 & 0xa
             // is 2, so only the empty view's height changes.
             if ((dirtyFlags & 0xaL) != 0) {
               ViewBindings.setViewHeight(this.emptyView, localPosition);
           }
             if ((dirtyFlags & 0xdL) != 0) {
               ViewBindings.setRefreshing(this.swipeRefresh, pInternalSlient);
           }
             if ((dirtyFlags & 0x8L) != 0) {
               // Attached on the first pass only, after the refreshing state above has been
               // applied.
               ViewBindings.setOnRefreshListener(this.swipeRefresh, refreshLayoutonRefreshEventImpl);
         }
          }
}
