/*
 * Data-binding class for the drawer header. It tracks pending rebinds in a dirty-flag word, and
 * setting its one variable, the main view model, marks the binding dirty and schedules a rebind.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.m3.mya.ui.main.MainViewModel;

/**
 * Binding of the drawer header (layout view_drawer_header): holds the viewModel variable only, as
 * the header binds no expression.
 */
public class ViewDrawerHeaderBinding extends MainContentBinding {
    /**
     * Bit 0x1 means the view model changed; the value 2 is written by invalidateAll to force a
     * full rebind.
     */
    private long mDirtyFlags;

    public ViewDrawerHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, which does no harm because
            // executeBindings clears them all anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable accepts for this variable.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // binding.
        if (59 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on the view model, so running the bindings only clears the pending
            // flags.
            this.mDirtyFlags = 0;
        }
    }
}
