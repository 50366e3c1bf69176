/*
 * Binds a loading row that holds a ProgressBar and takes three boolean variables. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock (isFirst 0x1, isLast
 * 0x2, isEven 0x4), and requests a rebind. executeBindings takes and clears the bits. The bar's
 * alpha depends on isEven alone, and 0x8 forces a full refresh.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/item_home_loading_daily_content_0: a loading row; every other row is drawn lighter.
 */
public class ItemHomeLoadingDailyContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar fills slot 1 of a two-slot bindings array.
        sViewsWithIds.put(R.id.loadingView, 1);
    }
    // views
    @NonNull
    public final ProgressBar loadingView;
    // variables
    @Nullable
    private boolean mIsFirst;
    @Nullable
    private boolean mIsLast;
    @Nullable
    private boolean mIsEven;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeLoadingDailyContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeLoadingDailyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loadingView = (ProgressBar) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and matches the only mask used in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Each value must be a non-null Boolean, since it is cast and then unboxed into the
        // boolean setter; ids this layout does not declare return false.
        if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.isEven == variableId) {
            setIsEven((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFirst(@Nullable boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            // Sets only the isFirst bit, which the alpha mask in executeBindings does not include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    @Nullable
    public boolean getIsFirst() {
        return mIsFirst;
    }

    public void setIsLast(@Nullable boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Sets only the isLast bit, which is likewise outside the alpha mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Nullable
    public boolean getIsLast() {
        return mIsLast;
    }

    public void setIsEven(@Nullable boolean IsEven) {
        this.mIsEven = IsEven;
        synchronized(this) {
            // Sets the isEven bit, 0x4, which is part of the alpha mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEven);
        super.requestRebind();
    }
    @Nullable
    public boolean getIsEven() {
        return mIsEven;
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
            // Read and cleared together under the lock, so a setter racing this pass sets its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean isFirst = mIsFirst;
        boolean isLast = mIsLast;
        boolean isEven = mIsEven;

        // 0xc is the isEven bit 0x4 plus the full-refresh bit 0x8; after setIsFirst(true) alone
        // the flags are 0x1, and 0x1 & 0xc is 0, so the alpha stays; after setIsEven(false), 0x4 &
        // 0xc is 4.
        if ((dirtyFlags & 0xcL) != 0) {
            // An even row is drawn fully opaque and any other row at half opacity; for example,
            // isEven false gives alpha 0.5.
            this.loadingView.setAlpha(isEven ? 1f : 0.5f);
        }
    }

    @NonNull
    public static ItemHomeLoadingDailyContentBinding bind(@NonNull View view) {
        // Binds an inflated view with the default binding component.
        return new ItemHomeLoadingDailyContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): isFirst
    // flag 1 (0x2L): isLast
    // flag 2 (0x4L): isEven
    // flag 3 (0x8L): null
}
