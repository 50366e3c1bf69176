/*
 * Shows the announcement text from a HomeViewModel in one text view inside a linear layout root.
 * setViewModel and changes to the announcement LiveData set bits in dirtyFlags and request a
 * rebind. executeBindings then reads the LiveData, registers it under local id 0 and writes its
 * value.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.m3.mya.ui.home.HomeViewModel;
import com.m3.mya.ui.home.BR;

/**
 * Binds the view model's announcement LiveData into a single text view.
 */
public class MemberStatusTextBinding extends MemberStatusBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the two
        // tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView valueText;

    /**
     * Dirty bits: 0x1 announcement, 0x2 view model, 0x4 everything.
     */
    private long dirtyFlags = -1L;

    public MemberStatusTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberStatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the announcement LiveData at id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask in executeBindings, which forces a read and a text
                // update.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Changing the view model re-reads getAnnouncement and moves the LiveData registration
            // to the new object.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncement((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncement(LiveData<String> Announcement, int fieldId) {
        // Only a whole-value change marks the bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field initialization
        String viewModelAnnouncementGetValue = null;
        HomeViewModel viewModel = mViewModel;
        LiveData<String> viewModelAnnouncement = null;

        // Any of the three bits triggers the same single read and write, because only one value is
        // bound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.announcement
                    viewModelAnnouncement = viewModel.getAnnouncement();
                }
            // Registering null when no view model is set drops any observer left on a previous
            // announcement LiveData.
            updateLiveDataRegistration(0, viewModelAnnouncement);


            if (viewModelAnnouncement != null) {
                // read viewModel.announcement.getValue()
                viewModelAnnouncementGetValue = viewModelAnnouncement.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Set to null when there is no view model or the LiveData holds no value yet, which
            // clears the old text.
            this.valueText.setText(viewModelAnnouncementGetValue);
        }
    }
}
