/*
 * Binds one feature tile: the feature's image URI is loaded into featureIcon through Picasso, and
 * the feature click listener is put on the row's root view. Each setter records its bit in
 * mDirtyFlags under the object lock (feature 0x1, listener 0x2) and requests a rebind.
 * executeBindings takes and clears the bits and touches only the views tied to the set bits, with
 * 0x4 standing for a full refresh. Besides bind, inflate creates a detached view from the layout
 * and binds it in one step.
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
import com.m3.mya.domain.model.PointClubFeature;
import com.m3.mya.ui.home.BR;
import com.squareup.picasso.Picasso;

/**
 * Binding for layout/item_home_point_club_feature_0: one feature, clickable as a whole.
 */
public class ItemHomePointClubFeatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featureIcon, 1);
        // featureIcon and featureTitle fill slots 1 and 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.featureTitle, 2);
    }
    // views
    @NonNull
    public final ImageView featureIcon;
    @NonNull
    public final TextView featureTitle;
    // variables
    @Nullable
    private PointClubFeature mFeature;
    @Nullable
    private OnClickListener mOnFeatureClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomePointClubFeatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomePointClubFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.featureIcon = (ImageView) bindings[1];
        this.featureTitle = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any separate bits, because 0x4 alone matches both masks.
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
        // Dispatches by id to the typed setter; a value of the wrong type fails its cast, and
        // unknown ids return false.
        if (BR.feature == variableId) {
            setFeature((PointClubFeature) variable);
        }
        else if (BR.onFeatureClickListener == variableId) {
            setOnFeatureClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable PointClubFeature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // Sets only the feature bit; the image load waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }
    @Nullable
    public PointClubFeature getFeature() {
        return mFeature;
    }

    public void setOnFeatureClickListener(@Nullable OnClickListener OnFeatureClickListener) {
        this.mOnFeatureClickListener = OnFeatureClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onFeatureClickListener);
        // The listener is attached on the next executeBindings, not here.
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnFeatureClickListener() {
        return mOnFeatureClickListener;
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
            // Taking and zeroing the flags inside one lock keeps bits set by concurrent setters
            // for the next pass.
            mDirtyFlags = 0;
        }
        PointClubFeature feature = mFeature;
        OnClickListener onFeatureClickListener = mOnFeatureClickListener;

        // 0x5 is the feature bit plus the full-refresh bit; after only setOnFeatureClickListener
        // the flags are 0x2, and 0x2 & 0x5 is 0, so no image load is started.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null feature the load is skipped, and the icon keeps whatever image it
            // already shows.
            if (feature != null) {
                // Picasso.get() returns the library's shared instance, and the image is fetched
                // asynchronously into featureIcon.
                Picasso.get().load(feature.getImageUri()).into(this.featureIcon);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the listener bit plus the full-refresh bit; the whole tile becomes the click
            // target, and null clears its listener.
            this.getRoot().setOnClickListener(onFeatureClickListener);
        }
    }

    @NonNull
    public static ItemHomePointClubFeatureBinding bind(@NonNull View view) {
        return new ItemHomePointClubFeatureBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @NonNull
    public static ItemHomePointClubFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // must be added to a container by the caller.
        return bind(inflater.inflate(com.m3.mya.ui.home.LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE, null, false));
    }
    // Flag mapping:
    // flag 0 (0x1L): feature
    // flag 1 (0x2L): onFeatureClickListener
    // flag 2 (0x4L): null
}
