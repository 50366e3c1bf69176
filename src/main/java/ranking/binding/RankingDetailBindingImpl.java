/*
 * Binds five values into a ranking detail row, using one bit per value in mDirtyFlags. Each setter
 * stores its value, marks its bit, notifies observers of the property and requests a rebind;
 * setVariable routes generic BR ids to those setters. executeBindings later snapshots and clears
 * the bits, then updates only the views whose bit, or the full-invalidate bit 0x20, is set.
 */
package ranking.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.m3.mya.ui.pointclub.ranking.BR;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingViewIds;

import app.binding.ViewBindings;


public class RankingDetailBindingImpl extends RankingDetailBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only actionLayout is found by id, at slot 5; slots 1 to 4 hold the views that
     * executeBindings updates, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(PointClubRankingViewIds.actionLayout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits are 0x1 title, 0x2 imageUri, 0x4 subtitle, 0x8 clickListener, 0x10 badgeCount and 0x20
     * full invalidate; -1 marks everything dirty until the constructor sets 0x20.
     */
    private long mDirtyFlags = -1L;
    public RankingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RankingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Binding tags on the bound views are cleared once the views have been mapped.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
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
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.imageUri == variableId) {
            setImageUri((Uri) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.badgeCount == variableId) {
            // A null value fails when unboxed to int, and a value of the wrong type fails the
            // cast.
            setBadgeCount((Integer) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.titleValue = title;
        synchronized(this) {
            // The flags change under the lock so a concurrent executeBindings cannot lose this
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Schedules executeBindings through the base class instead of binding immediately.
        super.requestRebind();
    }

    @Override
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUri);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitleValue = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock; a setter that runs during
            // this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = this.titleValue;
        android.net.Uri imageUri = this.imageUri;
        java.lang.String subtitleValue = this.subtitleValue;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int badgeCount = this.badgeCount;
        java.lang.String stringValueOfBadgeCount = null;
        // Each mask pairs one value's bit with 0x20. After setTitle alone the flags are 0x1, so
        // only the 0x21 check passes and only titleText is rebound; after invalidateAll the flags
        // are 0x20 and every view is rebound.
        long dirtyFlagsAndL = dirtyFlags & 0x21L;
                long dirtyFlagsAndL26 = dirtyFlags & 0x22L;
                long dirtyFlagsAndL24 = dirtyFlags & 0x24L;
                long dirtyFlagsAndL28 = dirtyFlags & 0x28L;
                long dirtyFlagsAndL30 = dirtyFlags & 0x30L;

        // The badge count is turned into text only when its bit or 0x20 is set; if it has not been
        // set, the first pass yields 0.
        if (dirtyFlagsAndL30 != 0) {
                    // read String.valueOf(badgeCount)
                    stringValueOfBadgeCount = java.lang.String.valueOf(badgeCount);
        }

        if (dirtyFlagsAndL26 != 0) {

            ViewBindings.loadImage(this.icon, imageUri);
        }
        if (dirtyFlagsAndL28 != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAndL != 0) {

            ViewBindings.bindText(this.titleText, titleValue);
        }
        if (dirtyFlagsAndL30 != 0) {

            ViewBindings.bindText(this.subtitleText, stringValueOfBadgeCount);
        }
        if (dirtyFlagsAndL24 != 0) {

            ViewBindings.bindText(this.actionText, subtitleValue);
        }
    }
}
