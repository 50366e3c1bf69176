/*
 * Keeps the swipe-to-refresh spinner and viewModel.isRefreshing in step through three dirty bits:
 * 0x1 when the LiveData changes, 0x2 when a view model is set, 0x4 for a full bind.
 * executeBindings reads and clears the bits under the lock, re-registers the LiveData, pushes its
 * value to the spinner, and on a full bind also hands the inverse listener to ViewBindings,
 * through which user refreshes are written back into the LiveData.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;
import com.m3.mya.R;
import com.m3.mya.ui.home.BR;
import com.m3.mya.ui.home.HomeViewModel;

/**
 * Binding for layout/fragment_home_0: the home list under a swipe-to-refresh whose refreshing
 * state is bound both ways to viewModel.isRefreshing.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView is mapped to slot 1; slot 0 is the root swipeRefresh.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    @Nullable
    private HomeViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener swipeRefreshrefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRefreshing.getValue()
            //         is viewModel.isRefreshing.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = ViewBindings.isRefreshing(swipeRefresh);
            HomeViewModel viewModel = mViewModel;
            // With no view model or a null LiveData the spinner's state is dropped and stored
            // nowhere.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsRefreshing = viewModel.isRefreshing();
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshing.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x4 before the
     * first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the isRefreshing LiveData that onFieldChange watches.
        super(bindingComponent, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) root;
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x4 test in executeBindings, so a full
                // invalidate both rebinds the refreshing state and installs the listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // E.g. after the first bind, setViewModel leaves flags at 0x2; executeBindings then
            // passes the 0x7 test and rebinds refreshing from the new view model, but fails the
            // 0x4 test, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets changes arriving during the bind set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsRefreshing = null;
        HomeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        Boolean viewModelIsRefreshingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Registers observation of the current LiveData in slot 0, replacing any earlier
                // one, so a swapped or null view model stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            ViewBindings.setRefreshing(this.swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        // Reached only when 0x4 is dirty, that is, after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            ViewBindings.setOnRefreshListener(this.swipeRefresh, swipeRefreshrefreshingAttrChanged);
        }
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component; the view must be the
        // SwipeRefreshLayout root.
        return new FragmentHomeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): viewModel.isRefreshing
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
}
