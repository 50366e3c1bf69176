/*
 * Binds one customize-area list item: Picasso loads the area's one-point image into image, and the
 * click listener goes on the root view. setArea and setOnClick can be called directly or through
 * setVariable with the home module's BR ids. Each stores its value, sets its own flag bit,
 * notifies property callbacks for that id and requests a rebind. executeBindings snapshots and
 * clears the flags, then redoes only the parts whose bit, or the invalidateAll bit, is set.
 */
package componentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.domain.model.GaldaBex;
import com.m3.mya.ui.home.BR;
import com.squareup.picasso.Picasso;

/**
 * Binding for layout/item_customize_area_0: a customize area's image, clickable as a whole.
 */
public class ItemCustomizeAreaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view takes slot 1 of the two slots the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    public final ImageView image;
    // variables
    @Nullable
    private GaldaBex mArea;
    @Nullable
    private OnClickListener mOnClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCustomizeAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomizeAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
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
        // An unknown id returns false so the caller learns the variable does not belong to this
        // layout; a value of the wrong type for area or onClick throws ClassCastException at the
        // cast.
        if (BR.area == variableId) {
            setArea((GaldaBex) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArea(@Nullable GaldaBex Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered for BR.area that the property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }
    @Nullable
    public GaldaBex getArea() {
        return mArea;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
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
        GaldaBex area = mArea;
        OnClickListener onClick = mOnClick;

        // 0x5 is area or invalidateAll. Worked case: setArea(a) alone leaves 0x1. Then 0x1 & 0x5
        // is 1, so the image loads, while 0x1 & 0x6 is 0, so the listener is left untouched. A
        // null area loads nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            if (area != null) {
                Picasso.get().load(area.getOnePointImageUrl()).into(this.image);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for bit 0x2 or 0x4, so a null listener given to setOnClick does clear the
            // root's listener.
            this.getRoot().setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ItemCustomizeAreaBinding bind(@NonNull View view) {
        // Builds the binding with the default component set on DataBindingUtil, so that component
        // is the one this binding receives.
        return new ItemCustomizeAreaBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): area
    // flag 1 (0x2L): onClick
    // flag 2 (0x4L): null
}
