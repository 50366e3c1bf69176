package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.di.TabTitleIds;
import callback.ClickCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.domain.model.M3Point;
import com.m3.mya.domain.model.UserInfo;
import com.m3.mya.ui.main.MainViewModel;

/**
 * Binds the visibility of mboundView1, clickability and point counts from three LiveData values on
 * MainViewModel, and routes two click callbacks. Dirty bits: 0x1 home selected, 0x2 user info, 0x4
 * coupon badge, 0x8 viewModel, 0x10 full rebind.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 17 are found by id. Slots 0 to 5 (root, mboundView1, bottomBar, pointsView,
        // contentLayout, titleView) are found through binding tags.
        sViewsWithIds.put(TabTitleIds.bottomNav, 6);
        sViewsWithIds.put(TabTitleIds.coordinator, 7);
        sViewsWithIds.put(TabTitleIds.appBar, 8);
        sViewsWithIds.put(TabTitleIds.collapsingToolbar, 9);
        sViewsWithIds.put(TabTitleIds.mainGuideline, 10);
        sViewsWithIds.put(TabTitleIds.level, 11);
        sViewsWithIds.put(TabTitleIds.logo, 12);
        sViewsWithIds.put(TabTitleIds.name, 13);
        sViewsWithIds.put(TabTitleIds.subtitle, 14);
        sViewsWithIds.put(TabTitleIds.avatar, 15);
        sViewsWithIds.put(TabTitleIds.toolbar, 16);
        sViewsWithIds.put(TabTitleIds.navHost, 17);
    }

    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the LiveData registrations 0, 1 and 2 used in executeBindings
        // and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (AppBarLayout) bindings[8]
            , (CoordinatorLayout) bindings[7]
            , (Guideline) bindings[10]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (FragmentContainerView) bindings[17]
            , (BottomNavigationView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[13]
            , (MaterialToolbar) bindings[16]
            , (CollapsingToolbarLayout) bindings[9]
        );
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pointsView.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickCallback(this, 2);
        this.secondaryClickListener = new ClickCallback(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. It satisfies the masks 0x19, 0x1a and 0x1c, so
            // every value is recomputed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each cast relies on that
        // slot always holding the LiveData type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeUserInfo((LiveData<UserInfo>) object, fieldId);
            case 2 :
                return onChangeCouponBadgeVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // LiveData observers

    private boolean onChangeViewModelVisible(LiveData<Boolean> viewModelVisible, int fieldId) {
        // Field id 0 means the LiveData value itself changed. It marks only bit 0x1, so the next
        // pass rebinds just the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponBadgeVisible(LiveData<Boolean> couponBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(LiveData<UserInfo> userInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel into a local once and does nothing when it is null.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                MainViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateAfterLogout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                MainViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTicketHistory();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // --- 1. Declare all required variables ---
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a LiveData change arriving
            // mid-pass sets bits for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Variables that will be bound to the view
        MainViewModel viewModel = this.viewModel;
        // Stays null unless bit 0x2, 0x8 or 0x10 is set.
        UserInfo userInfo = null;
        int viewModelVisibility = 0;
        // A missing LiveData or a null value unboxes to false.
        boolean couponBadgeVisible = false;

        // The point values default to 0 when the user info or either point object is missing.
        int activityPointValue = 0;
        int m3PointValue = 0;

        // --- 2. Initialize variables that depend on dirtyFlags and LiveData ---
        if ((dirtyFlags & 31) != 0) {

            // This block handles the `viewModelVisible` variable (bit 0x1)
            if ((dirtyFlags & 0x19) != 0) {
                // Get the LiveData object from the ViewModel
                LiveData<Boolean> viewModelVisible = (viewModel != null) ? viewModel.getHomeSelectedState() : null;
                // Update the UI to start listening for this LiveData.
                updateLiveDataRegistration(0, viewModelVisible);
                // Get the actual value from the LiveData.
                Boolean homeSelected = viewModelVisible != null ? viewModelVisible.getValue() : null;
                // Convert the Boolean value to a boolean for ViewDataBinding.
                boolean isHomeSelected = ViewDataBinding.safeUnbox(homeSelected);
                // Determine the state based on the boolean value and dirty flags.
                if ((dirtyFlags & 0x19L) != 0) {
                    // isHomeSelected picks VISIBLE or GONE below. A null value counts as not
                    // selected, so the view is hidden.
                    if (isHomeSelected) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Calculate the visibility based on the boolean value.
                viewModelVisibility = isHomeSelected ? View.VISIBLE : View.GONE;
            }

            // This block handles the `userInfo` variable (bit 0x2)
            if ((dirtyFlags & 0x1a) != 0) {
                // Get the LiveData<UserInfo> object from the ViewModel
                LiveData<UserInfo> userInfoLiveData = (viewModel != null) ? viewModel.getUserInfo() : null;
                // Update the UI to start listening for this LiveData.
                updateLiveDataRegistration(1, userInfoLiveData);
                // Get the actual UserInfo object from the LiveData.
                userInfo = (userInfoLiveData != null) ? userInfoLiveData.getValue() : null;

                // We now have the userInfo object, get points from it
                ActivityPoint activityPoint = (userInfo != null) ? userInfo.getActivityPoint() : null;
                // Each point object may be null on its own, and only that value falls back to 0.
                M3Point m3Point = (userInfo != null) ? userInfo.getM3Point() : null;

                // Extract integer values with null safety
                activityPointValue = (activityPoint != null) ? activityPoint.getValue() : 0;
                // activityPointValue feeds titleView and m3PointValue feeds pointsView. For
                // example, userInfo with no M3Point shows 0 in pointsView.
                m3PointValue = (m3Point != null) ? m3Point.getValue() : 0;
            }

            // This block handles the `couponBadgeVisible` variable (bit 0x4)
            if ((dirtyFlags & 0x1c) != 0) {

                // Re-registering slot 2 on each pass switches observation to the current view
                // model's LiveData. With only bit 0x4 set, only this block and the clickable
                // update run.
                LiveData<Boolean> couponBadgeVisibleLiveData = (viewModel != null)
                    ? viewModel.getCouponBadgeVisibleState() :
                    null;

                // Observe the specific LiveData<Boolean>
                updateLiveDataRegistration(2, couponBadgeVisibleLiveData);

                // Retrieve the current value
                Boolean value = couponBadgeVisibleLiveData != null ? couponBadgeVisibleLiveData.getValue() : null;

                // Unbox the Boolean using the safe helper, default to false
                couponBadgeVisible = ViewDataBinding.safeUnbox(value);
            }
        }

        // --- 3. Run bindings ---

        // Set the logic for 'clickable' based on the couponBadgeVisible value
        if ((dirtyFlags & 0x1cL) != 0) {

            // Set the clickable state directly on the views
            this.contentLayout.setClickable(couponBadgeVisible);
            // Both views always share the same clickable state.
            this.bottomBar.setClickable(couponBadgeVisible);
        }

        // Click listeners are bound once, on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            // Bind the primary click listener to the content layout.
            ViewBindings.setDebouncedClickListener(this.contentLayout, this.primaryClickListener);

            // Bind the secondary click listener to the bottom bar.
            ViewBindings.setDebouncedClickListener(this.bottomBar, this.secondaryClickListener);
        }

        // Use the computed points variables
        if ((dirtyFlags & 0x1aL) != 0) {

            // Use the int activityPointValue directly
            ViewBindings.setFormattedNumber(this.titleView, activityPointValue);

            // Use the int m3PointValue directly
            ViewBindings.setFormattedNumber(this.pointsView, m3PointValue);
        }

        // Apply the calculated visibility
        if ((dirtyFlags & 0x19L) != 0) {

            // Set the content layout's visibility
            this.mboundView1.setVisibility(viewModelVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
