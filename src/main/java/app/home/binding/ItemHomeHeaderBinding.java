/*
 * Binds the top header row of the home screen. The today string is written into todayText, and the
 * click listener is attached to aboutGraphButton only, not to the whole row. Each setter records
 * its bit in mDirtyFlags under the object lock (today 0x1, listener 0x2) and requests a rebind.
 * executeBindings takes and clears the bits and updates just the views tied to the set bits, with
 * 0x4 standing for a full refresh.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/item_home_header_0: today's date and the about-graph button.
 */
public class ItemHomeHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // todayText and aboutGraphButton fill slots 1 and 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.todayText, 1);
        sViewsWithIds.put(R.id.aboutGraphButton, 2);
    }
    // views
    @NonNull
    public final TextView todayText;
    @NonNull
    public final ImageView aboutGraphButton;
    // variables
    @Nullable
    private String mToday;
    @Nullable
    private OnClickListener mOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.todayText = (TextView) bindings[1];
        this.aboutGraphButton = (ImageView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any separate variable bits, since 0x4 alone matches both masks
                // in executeBindings.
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
        // Routes a generic id to the typed setter; the today value must be a String or null, or
        // the cast throws, and unknown ids return false.
        if (BR.today == variableId) {
            setToday((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToday(@Nullable String Today) {
        this.mToday = Today;
        synchronized(this) {
            // Marks only the today bit; the text is written later by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.today);
        super.requestRebind();
    }
    @Nullable
    public String getToday() {
        return mToday;
    }

    /**
     * Stores the listener meant for aboutGraphButton; this is the binding's own setter and
     * attaches nothing to the root view.
     */
    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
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
            // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String today = mToday;
        OnClickListener onClickListener = mOnClickListener;

        // 0x5 is the today bit plus the full-refresh bit; after setOnClickListener alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the date text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // The string is shown as given, with no formatting here; null leaves the text empty.
            this.todayText.setText(today);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the listener bit plus the full-refresh bit; passing null removes the button's
            // listener.
            this.aboutGraphButton.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default binding component.
        return new ItemHomeHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): today
    // flag 1 (0x2L): onClickListener
    // flag 2 (0x4L): null
}
