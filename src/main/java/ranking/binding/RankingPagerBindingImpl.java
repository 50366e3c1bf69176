/*
 * Connects the ranking pager layout to its view model: the loading LiveData drives the
 * swipe-to-refresh spinner, and a pull gesture calls the view model's onRefresh. The binding
 * observes one LiveData in local slot 0. A change to that LiveData arrives through onFieldChange
 * and marks bit 0x1, while setting the view model marks 0x2. executeBindings then re-registers the
 * observer and pushes the current loading value.
 */
package ranking.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.m3.mya.ui.pointclub.ranking.BR;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingViewIds;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel;

import app.binding.ViewBindings;

import ranking.callback.RefreshCallback;

public class RankingPagerBindingImpl extends RankingPagerBinding implements RefreshCallback.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The view pager, tabs and content layout are found by id in slots 2, 3 and 4; the refresh
     * layout is slot 1 and the outer root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(PointClubRankingViewIds.viewPager, 2);
        sViewsWithIds.put(PointClubRankingViewIds.tabLayout, 3);
        sViewsWithIds.put(PointClubRankingViewIds.contentLayout, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits are 0x1 loading value changed, 0x2 view model replaced and 0x4 full invalidate; -1
     * keeps everything dirty until the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public RankingPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankingPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed loading LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[2]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        // The refresh callback is built before invalidateAll so the first pass has a listener to
        // attach.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pagerViewModel == variableId) {
            setPagerViewModel((PointClubRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field; any other slot is ignored.
            return onChangePagerViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
        private boolean onChangePagerViewModelLoading(LiveData<Boolean> PagerViewModelLoading, int fieldId) {
            // A LiveData change arrives as BR._all; other property ids on the same object are
            // ignored.
            if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                // Returning true reports to the base class that the binding became dirty.
                return true;
            }
            return false;
        }

    @Override
    public void setPagerViewModel(PointClubRankingViewModel pagerViewModel) {
        this.pagerViewModel = pagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagerViewModel);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // The view model is read at gesture time, so a pull before any view model is set does
        // nothing; sourceId is not used.
        PointClubRankingViewModel pagerViewModel = this.pagerViewModel;
        if (pagerViewModel != null) {
            pagerViewModel.onRefresh(
            );
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock; a LiveData change during this pass
            // sets 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }
        Boolean pagerViewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPagerViewModelLoadingGet = false;
        PointClubRankingViewModel pagerViewModel = this.pagerViewModel;
        LiveData<Boolean> pagerViewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.loading
                        pagerViewModelLoading = pagerViewModel.getLoading();
                    }
                    // Moves the observer in slot 0 to the current LiveData and drops the old one;
                    // a null view model or LiveData leaves the slot observing nothing.
                    updateLiveDataRegistration(0, pagerViewModelLoading);


                    if (pagerViewModelLoading != null) {
                        // read pagerViewModel.loading.get()
                        pagerViewModelLoadingGet = pagerViewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pagerViewModel.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxPagerViewModelLoadingGet = ViewDataBinding.safeUnbox(pagerViewModelLoadingGet);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        // safeUnbox turns a null loading value into false, so a missing view model, LiveData or
        // value hides the spinner.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setRefreshing(this.swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxPagerViewModelLoadingGet);
        }
    }
}
