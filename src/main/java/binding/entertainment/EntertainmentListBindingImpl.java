/*
 * Binds a view model's loading flag both ways to a swipe-refresh layout whose child list is found
 * by id. Setting the model, or a change to its loading LiveData, raises a dirty bit and schedules
 * executeBindings, which reads the current value and sets the refreshing state. On a full
 * invalidation, a listener is attached that writes refreshing changes back into the same LiveData.
 * Bits: 0x1 loading changed, 0x2 model set, 0x4 full invalidation.
 */
package binding.entertainment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;
import com.m3.mya.ui.entertainment.BR;
import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;
import com.m3.mya.ui.entertainment.IdResources;

public class EntertainmentListBindingImpl extends EntertainmentListBinding  {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The tab id is looked up into slot 1, which the constructor casts to the list. Slot 0 is the
    // root refresh layout, so mapBindings is asked for 2 slots.
    viewsWithIds.put(IdResources.ID_ENTERTAINMENT_TAB, 1);
  }

    // Writes the refreshing state of the layout back into the view model's loading value.
    private InverseBindingListener checkedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean boolean2 = ViewBindings.isRefreshing(refresh);
        final EntertainmentTopViewModel entertainment = EntertainmentListBindingImpl.this.entertainment;
        // With a null model or a null loading LiveData, the new state is dropped without error.
        if (entertainment != null) {
          MutableLiveData<Boolean> entertainmentLoading = entertainment.getLoading();
          if (entertainmentLoading != null) {
            entertainmentLoading.setValue(boolean2);
          }
        }
      }
    };

  private long dirtyFlags = -1L;

  public EntertainmentListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private EntertainmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the loading LiveData that executeBindings observes.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. This is the only bit that attaches the refresh listener.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.BR.entertainment == variableId) {
      setEntertainment((EntertainmentTopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading LiveData registered in executeBindings. Only field id BR._all
    // marks it as changed.
    switch (localFieldId) {
        case 0 :
            return onChangeLoading((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setEntertainment(EntertainmentTopViewModel entertainment) {
    this.entertainment = entertainment;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.entertainment);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Stays false when there is no model or no LiveData.
    Boolean entertainmentLoadingGet = false;
    boolean entertainmentLoadingGetJavaLangBooleanFalse = false;
    EntertainmentTopViewModel entertainment = this.entertainment;
    LiveData<Boolean> entertainmentLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (entertainment != null) {
          // read entertainment.loading
          entertainmentLoading = entertainment.getLoading();
        }
        // Points slot 0 at the current LiveData, or at nothing for a null model. Later value
        // changes come back through onChangeLoading.
        updateLiveDataRegistration(0, entertainmentLoading);

        if (entertainmentLoading != null) {
          // read entertainment.loading.getValue()
          entertainmentLoadingGet = entertainmentLoading.getValue();
        }

        // safeUnbox turns a null value into false, which leaves the layout not refreshing.
        entertainmentLoadingGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(entertainmentLoadingGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindings.setRefreshing(this.refresh, entertainmentLoadingGetJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Only bit 0x4, set by invalidateAll, attaches the listener. A loading change alone does
        // not set it again.
        ViewBindings.setOnRefreshListener(this.refresh, checkedListener);
    }
  }

}
