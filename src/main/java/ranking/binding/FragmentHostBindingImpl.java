/*
 * Concrete binding that maps the layout's views into slots and hands them to the base class. It
 * declares no variables, so each rebinding pass only clears the dirty flag.
 */
package ranking.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.m3.mya.ui.pointclub.ranking.PointClubRankingViewIds;

import viewbinding.PreferenceHeaderBinding;

public class FragmentHostBindingImpl extends FragmentHostBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout, the header maps to slot 1 and the fragment container to
     * slot 2, which matches the 3 slots requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(PointClubRankingViewIds.header, 1);
        sViewsWithIds.put(PointClubRankingViewIds.fragmentContainer, 2);
    }
    // views
    @NonNull
    private final LinearLayout container;

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot is wrapped in its own binding only when the view was found; a missing
        // header is passed on as null.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (bindings[1] != null) ? PreferenceHeaderBinding.bind((View) bindings[1]) : null
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
