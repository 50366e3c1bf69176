/*
 * Holds the views of one external-service row and pushes two variables into them: the service's
 * title goes into serviceName, and the click listener goes onto the row's root view. Each setter
 * stores its value, sets that variable's bit in mDirtyFlags while holding the object lock, and
 * asks for a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bits are set. invalidateAll sets a separate bit that makes the next pass rewrite both the
 * text and the listener.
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
import com.m3.mya.domain.model.ExternalService;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/item_home_external_service_0: the service's title, clickable as a whole.
 */
public class ItemHomeExternalServiceBinding extends ExternalServiceBinding {

    /**
     * Null because the layout maps no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array filled by mapBindings; the
        // constructor reads back slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceIcon, 1);
        sViewsWithIds.put(R.id.serviceName, 2);
    }
    // views
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView serviceName;
    // variables
    @Nullable
    private ExternalService mExternalService;
    @Nullable
    private OnClickListener mClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeExternalServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one more than the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeExternalServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.serviceIcon = (ImageView) bindings[1];
        this.serviceName = (TextView) bindings[2];
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending variable bits are dropped, because the 0x4
                // bit alone matches every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable id to its typed setter, and returns false for any id this
        // layout does not declare; a value of the wrong type fails its cast.
        if (BR.externalService == variableId) {
            setExternalService((ExternalService) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExternalService(@Nullable ExternalService ExternalService) {
        this.mExternalService = ExternalService;
        synchronized(this) {
            // Sets only the externalService bit; the view is written on the next executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.externalService);
        super.requestRebind();
    }
    @Nullable
    public ExternalService getExternalService() {
        return mExternalService;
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

    /**
     * The super constructor was given 0 observed fields, so no field id can arrive here and the
     * result is always false.
     */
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
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExternalService externalService = mExternalService;
        OnClickListener clickListener = mClickListener;

        // 0x5 is the externalService bit plus the full-refresh bit; after only setClickListener
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the title is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null service sets null text, which empties the view.
            this.serviceName.setText(externalService != null ? externalService.getTitle() : null);
        }

        // 0x6 is the clickListener bit plus the full-refresh bit; a null listener clears the
        // root's click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.getRoot().setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ItemHomeExternalServiceBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the process-wide default binding component.
        return new ItemHomeExternalServiceBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): externalService
    // flag 1 (0x2L): clickListener
    // flag 2 (0x4L): null
}
