/*
 * Keeps a clickable content view in step with two variables: expanded decides whether contentTitle
 * is shown, and clickListener is put on the root view. Each setter stores its value, sets its own
 * dirty bit under synchronized(this), notifies observers and requests a rebind. executeBindings
 * later copies and clears the bits and applies only what changed. invalidateAll sets bit 0x4,
 * which both checks in executeBindings include, so the first pass after construction applies both
 * variables.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/view_entertainment_content_0: clickable; its title shows only while expanded.
 */
public class ViewEntertainmentContentBinding extends EntertainmentContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTitle, 1);
    }
    // views
    @NonNull
    public final TextView contentTitle;
    // variables
    @Nullable
    private boolean mExpanded;
    @Nullable
    private OnClickListener mClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewEntertainmentContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewEntertainmentContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentTitle = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(@Nullable boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // The bit is ORed in, so if both setters run before the pending rebind, each keeps the
            // other's bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Nullable
    public boolean getExpanded() {
        return mExpanded;
    }

    public void setClickListener(@Nullable OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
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
        OnClickListener clickListener = mClickListener;

        // 0x5 means expanded (0x1) or a full invalidate (0x4). After setExpanded alone the flags
        // are 0x1, so 0x1 & 0x5 is non-zero and visibility updates, while 0x1 & 0x6 is zero and
        // the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE, so a collapsed title takes no space.
            this.contentTitle.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null clickListener removes any listener on the root.
            this.getRoot().setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ViewEntertainmentContentBinding bind(@NonNull View view) {
        return new ViewEntertainmentContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): expanded
    // flag 1 (0x2L): clickListener
    // flag 2 (0x4L): null
}
