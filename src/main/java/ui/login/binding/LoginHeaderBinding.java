/*
 * Binds the login header layout, which has no variables and observes no data. It only looks up the
 * logo, title and subtitle views and hands them to BaseLoginBinding. Its flag handling just
 * completes the binding lifecycle: invalidateAll sets one bit, and executeBindings clears it
 * without touching any view.
 */
package ui.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.m3.mya.ui.login.LoginViewIds;

public class LoginHeaderBinding extends BaseLoginBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the header views found by id, and slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LoginViewIds.HEADER_LOGO, 1);
        sViewsWithIds.put(LoginViewIds.HEADER_SUBTITLE, 2);
        sViewsWithIds.put(LoginViewIds.HEADER_TITLE, 3);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public LoginHeaderBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes logo, title, subtitle, so slot 3 (HEADER_TITLE) is passed
        // before slot 2 (HEADER_SUBTITLE). The 0 means no LiveData slots are used.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
