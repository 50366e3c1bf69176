/*
 * Shows or hides a whole annotation view from one boolean variable, expanded. setExpanded, or
 * setVariable with BR.expanded, stores the value, sets bit 0x1 under synchronized(this), notifies
 * observers and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the bits and, when either one is set, applies visibility to the root view rather than to
 * annotationText. The text's own visibility is never changed here.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/view_in_session_annotation_0: the annotation shows only while expanded.
 */
public class ViewInSessionAnnotationBinding extends AnnotationContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.annotationText, 1);
    }
    // views
    @NonNull
    public final TextView annotationText;
    // variables
    @Nullable
    private boolean mExpanded;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewInSessionAnnotationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInSessionAnnotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.annotationText = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.expanded == variableId) {
            // The cast and unboxing mean that a non-Boolean value throws ClassCastException and a
            // null throws NullPointerException.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(@Nullable boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Nullable
    public boolean getExpanded() {
        return mExpanded;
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
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;

        // 0x3 covers both bits. The pass after construction sees 0x2 and the pass after
        // setExpanded sees 0x1, and either one sets visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // With expanded false the root becomes GONE and takes no space, so a fresh binding,
            // whose boolean starts false, hides the view on its first pass.
            this.getRoot().setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ViewInSessionAnnotationBinding bind(@NonNull View view) {
        return new ViewInSessionAnnotationBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): expanded
    // flag 1 (0x2L): null
}
