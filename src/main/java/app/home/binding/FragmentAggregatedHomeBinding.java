/*
 * Binds a layout with no variables: the constructor maps the root and one view with an id, the
 * dirty flag is set once by invalidateAll, and executeBindings only clears it because nothing is
 * bound.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.m3.mya.R;

/**
 * Binding for layout/fragment_aggregated_home_0. The root is swipeRefresh.
 */
public class FragmentAggregatedHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root; recyclerView goes to slot 1, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAggregatedHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAggregatedHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) root;
        // Tags the root so ViewDataBinding can later find this binding from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists; setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable ids are known, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, but no view is updated from them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAggregatedHomeBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; the view must be the SwipeRefreshLayout root, or
        // the cast fails.
        return new FragmentAggregatedHomeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): null
}
