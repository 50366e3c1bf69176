/*
 * Concrete binding for the navigation drawer. It maps the root and four id-matched views into a
 * five-slot array and passes the drawer, title and buttons to NavigationBinding. It binds no
 * expressions, so the dirty flag only tracks whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.TabTitleIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public class NavigationBindingImpl extends NavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(TabTitleIds.navigationView, 1);
        sViewsWithIds.put(TabTitleIds.signInButton, 2);
        sViewsWithIds.put(TabTitleIds.headerTitle, 3);
        sViewsWithIds.put(TabTitleIds.signOutButton, 4);
    }

    public NavigationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: sign-in button is slot 2, drawer
        // is slot 1, sign-out button is slot 4 and title is slot 3.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (NavigationView) bindings[1]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
        );
        // Starts with every bit set; invalidateAll then replaces it with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag. hasPendingBindings then returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
