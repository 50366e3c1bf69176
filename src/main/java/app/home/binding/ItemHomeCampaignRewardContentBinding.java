/*
 * Binds a reward card layout: the root, which must be a CardView, plus six identified views that
 * the constructor pulls from a seven-slot array and exposes as public fields. There are no
 * variables, so every executeBindings pass only clears the dirty flags, and callers write the
 * views themselves. setVariable refuses every id.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;

/**
 * Binding for layout/item_home_campaign_reward_content_0. The root card is containerCardView.
 */
public class ItemHomeCampaignRewardContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 here match the casts in the private constructor; the count 7 passed to
        // mapBindings must exceed the highest slot, 6.
        sViewsWithIds.put(R.id.iconImageView, 1);
        sViewsWithIds.put(R.id.titleLabel, 2);
        sViewsWithIds.put(R.id.extraLabel, 3);
        sViewsWithIds.put(R.id.additionalLabel, 4);
        sViewsWithIds.put(R.id.pointLayout, 5);
        sViewsWithIds.put(R.id.pointLabel, 6);
    }
    // views
    @NonNull
    public final CardView containerCardView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView extraLabel;
    @NonNull
    public final TextView additionalLabel;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final TextView pointLabel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeCampaignRewardContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeCampaignRewardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the widget type the layout puts at that id, or construction throws
        // ClassCastException.
        this.iconImageView = (ImageView) bindings[1];
        this.titleLabel = (TextView) bindings[2];
        this.extraLabel = (TextView) bindings[3];
        this.additionalLabel = (TextView) bindings[4];
        this.pointLayout = (LinearLayout) bindings[5];
        this.pointLabel = (TextView) bindings[6];
        // The root itself is the card, so the layout's top element must be a CardView.
        this.containerCardView = (CardView) root;
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; once it is set, hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // Any variableId gives false, since the layout declares no variables.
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
            // The pass copies and zeroes the flags under the lock and sets nothing on the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeCampaignRewardContentBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; view must be this layout's inflated CardView
        // root.
        return new ItemHomeCampaignRewardContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): null
}
