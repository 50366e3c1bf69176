/*
 * Binds the pager screen to a LoginViewModel; only the next button is driven by data, and it is
 * enabled exactly when the model's loading value is not true. The loading LiveData sits in
 * observer slot 0. A loading change, a new model or a full invalidation each set a bit in
 * dirtyFlags. executeBindings snapshots and clears those bits under the lock, then re-reads
 * loading and updates the button.
 */
package ui.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.ui.login.BR;
import com.m3.mya.ui.login.LoginViewIds;
import com.m3.mya.ui.login.LoginViewModel;

public class LoginPagerBindingImpl extends LoginPagerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by view id. Slot 1 (nextButton) and slot 0 (the root layout) come
        // from binding tags.
        sViewsWithIds.put(LoginViewIds.PAGER, 2);
        sViewsWithIds.put(LoginViewIds.FIRST_IMAGE, 3);
        sViewsWithIds.put(LoginViewIds.SECOND_IMAGE, 4);
        sViewsWithIds.put(LoginViewIds.THIRD_IMAGE, 5);
        sViewsWithIds.put(LoginViewIds.FOURTH_IMAGE, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * 0x1 means loading changed, 0x2 a new view model and 0x4 a full invalidation. All bits start
     * set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public LoginPagerBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the only observed LiveData, the one executeBindings takes from getLoading.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((LiveData<Boolean>) variable, fieldId);
        }
        return false;

    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean schedule = false;
        LoginViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any change re-reads loading. It also re-registers slot 0
        // to the current model's LiveData, or to nothing when the model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> enabledLiveData = null;
            Boolean enabledValue = null;
            if (viewModel != null) {
                enabledLiveData = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, enabledLiveData);
            if (enabledLiveData != null) {
                enabledValue = enabledLiveData.getValue();
            }
            // Example: loading true gives false and disables nextButton. Loading false, a null
            // value or a null model gives true.
            boolean enabled = !ViewDataBinding.safeUnbox(enabledValue);
            if ((dirtyFlags & 0x7L) != 0) {
                schedule = enabled;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextButton.setEnabled(schedule);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Marks the loading LiveData in slot 0 as changed, but only for BR._all.
     */
    private boolean onChangeEnabled(LiveData<Boolean> enabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private LoginPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData observer slots. The four images come from slots 3 to 6,
        // nextButton from slot 1 and the pager from slot 2.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (MaterialButton) bindings[1], (ViewPager2) bindings[2]);
        this.nextButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests the first pass, which enables or disables nextButton.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
