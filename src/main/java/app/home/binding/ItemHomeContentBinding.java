/*
 * Binds one shared content row: eighteen variables, each with its own dirty bit, feed nine of the
 * fourteen identified views plus the root's selected state and click listener. A setter stores its
 * value, ORs its bit into mDirtyFlags under the lock, notifies observers and asks for a rebind.
 * executeBindings then takes and clears all bits and rewrites only the views whose mask meets
 * them. Bit 0x40000 marks a full refresh and is part of every mask, so the constructor's
 * invalidateAll makes the first pass write every bound view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.domain.model.EventStatus;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/item_home_content_0: one row layout shared by the home content items.
 * The items set the status views themselves; the variables below are bound here, but for enabled, which binds no
 * view: the items fill it with flags of their own (ActivityPointItem its top edge), not with whether the row takes a tap.
 */
public class ItemHomeContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 14, matching the casts in the private constructor; the count
        // 15 passed to mapBindings must exceed the highest slot.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.entertainmentIcon, 2);
        sViewsWithIds.put(R.id.statusIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.statusLabel, 7);
        sViewsWithIds.put(R.id.pointLayout, 8);
        sViewsWithIds.put(R.id.extraLabelText, 9);
        sViewsWithIds.put(R.id.pointValueText, 10);
        sViewsWithIds.put(R.id.pointSubtitleText, 11);
        sViewsWithIds.put(R.id.descriptionText, 12);
        sViewsWithIds.put(R.id.noteText, 13);
        sViewsWithIds.put(R.id.pointPrefixText, 14);
    }
    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView entertainmentIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final TextView extraLabelText;
    @NonNull
    public final TextView pointValueText;
    @NonNull
    public final TextView pointSubtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView pointPrefixText;
    // variables
    @Nullable
    private boolean mSelected;
    @Nullable
    private boolean mEnabled;
    @Nullable
    private OnClickListener mOnClicked;
    @Nullable
    private EventStatus mStatus;
    @Nullable
    private String mTitle;
    @Nullable
    private String mAdditionalText;
    @Nullable
    private String mExtraLabel;
    @Nullable
    private String mDateText;
    @Nullable
    private String mPointValue;
    @Nullable
    private String mPointSubtitle;
    @Nullable
    private String mCaption;
    @Nullable
    private String mSubtitle;
    @Nullable
    private String mPeriod;
    @Nullable
    private String mPoint;
    @Nullable
    private String mPointLabel;
    @Nullable
    private String mDescription;
    @Nullable
    private String mNote;
    @Nullable
    private String mPointPrefix;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the identified views under root, and the private constructor casts
        // them in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.entertainmentIcon = (ImageView) bindings[2];
        this.statusIcon = (ImageView) bindings[3];
        this.title = (TextView) bindings[4];
        this.subtitle = (TextView) bindings[5];
        this.time = (TextView) bindings[6];
        this.statusLabel = (TextView) bindings[7];
        this.pointLayout = (LinearLayout) bindings[8];
        this.extraLabelText = (TextView) bindings[9];
        this.pointValueText = (TextView) bindings[10];
        this.pointSubtitleText = (TextView) bindings[11];
        this.descriptionText = (TextView) bindings[12];
        this.noteText = (TextView) bindings[13];
        this.pointPrefixText = (TextView) bindings[14];
        // The root is tagged and invalidateAll queues the first full pass only after all fourteen
        // view fields are assigned.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops the all-ones start value and any per-variable
                // bits; bit 0x40000 alone covers them, since every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example between a setter call and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tried in turn and each value is cast to its setter's type; a wrong type throws
        // ClassCastException, and null for selected or enabled throws NullPointerException when
        // unboxed to boolean.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((OnClickListener) variable);
        }
        else if (BR.status == variableId) {
            setStatus((EventStatus) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.additionalText == variableId) {
            setAdditionalText((String) variable);
        }
        else if (BR.extraLabel == variableId) {
            setExtraLabel((String) variable);
        }
        else if (BR.dateText == variableId) {
            setDateText((String) variable);
        }
        else if (BR.pointValue == variableId) {
            setPointValue((String) variable);
        }
        else if (BR.pointSubtitle == variableId) {
            setPointSubtitle((String) variable);
        }
        else if (BR.caption == variableId) {
            setCaption((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.period == variableId) {
            setPeriod((String) variable);
        }
        else if (BR.point == variableId) {
            setPoint((String) variable);
        }
        else if (BR.pointLabel == variableId) {
            setPointLabel((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.note == variableId) {
            setNote((String) variable);
        }
        else if (BR.pointPrefix == variableId) {
            setPointPrefix((String) variable);
        }
        else {
            // An id this layout does not declare returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is raised under the lock, so a pass that sees bit 0x1
     * also reads the new value; the root's selected state then follows it.
     */
    public void setSelected(@Nullable boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    /**
     * Raises bit 0x2, which no mask in executeBindings tests, so the value is stored and a pass is
     * requested, but no view changes.
     */
    public void setEnabled(@Nullable boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Nullable
    public boolean getEnabled() {
        return mEnabled;
    }

    /**
     * Bit 0x4 makes the next pass hand this listener to the root view; null removes the listener
     * there.
     */
    public void setOnClicked(@Nullable OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClicked() {
        return mOnClicked;
    }

    /**
     * Bit 0x8 is in no mask, so the status is held for getStatus and observers, and no view is
     * written from it.
     */
    public void setStatus(@Nullable EventStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Nullable
    public EventStatus getStatus() {
        return mStatus;
    }

    /**
     * Bit 0x10 plus the full-refresh bit form mask 0x40010, which rewrites title.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Bit 0x20 pairs with subtitle's 0x800 in mask 0x40820; a non-null value here takes the
     * subtitle view over whatever subtitle holds.
     */
    public void setAdditionalText(@Nullable String AdditionalText) {
        this.mAdditionalText = AdditionalText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.additionalText);
        super.requestRebind();
    }
    @Nullable
    public String getAdditionalText() {
        return mAdditionalText;
    }

    /**
     * Bit 0x40 pairs with caption's 0x400; this value wins when non-null and also decides the
     * label's visibility.
     */
    public void setExtraLabel(@Nullable String ExtraLabel) {
        this.mExtraLabel = ExtraLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.extraLabel);
        super.requestRebind();
    }
    @Nullable
    public String getExtraLabel() {
        return mExtraLabel;
    }

    /**
     * Bit 0x80 pairs with period's 0x1000 for the time view; this value wins when non-null.
     */
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dateText);
        super.requestRebind();
    }
    @Nullable
    public String getDateText() {
        return mDateText;
    }

    /**
     * Bit 0x100 pairs with point's 0x2000; this value wins when non-null.
     */
    public void setPointValue(@Nullable String PointValue) {
        this.mPointValue = PointValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pointValue);
        super.requestRebind();
    }
    @Nullable
    public String getPointValue() {
        return mPointValue;
    }

    /**
     * Bit 0x200 pairs with pointLabel's 0x4000; this value wins when non-null.
     */
    public void setPointSubtitle(@Nullable String PointSubtitle) {
        this.mPointSubtitle = PointSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pointSubtitle);
        super.requestRebind();
    }
    @Nullable
    public String getPointSubtitle() {
        return mPointSubtitle;
    }

    /**
     * Caption shows only while extraLabel is null: extraLabel null and caption "New" put "New" in
     * extraLabelText.
     */
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    @Nullable
    public String getCaption() {
        return mCaption;
    }

    /**
     * Fallback for the subtitle view, used only while additionalText is null.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Fallback for the time view, used only while dateText is null.
     */
    public void setPeriod(@Nullable String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }
    @Nullable
    public String getPeriod() {
        return mPeriod;
    }

    /**
     * Fallback for pointValueText, used only while pointValue is null.
     */
    public void setPoint(@Nullable String Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }
    @Nullable
    public String getPoint() {
        return mPoint;
    }

    /**
     * Fallback for pointSubtitleText, used only while pointSubtitle is null.
     */
    public void setPointLabel(@Nullable String PointLabel) {
        this.mPointLabel = PointLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.pointLabel);
        super.requestRebind();
    }
    @Nullable
    public String getPointLabel() {
        return mPointLabel;
    }

    /**
     * Bit 0x8000 with 0x40000 gives mask 0x48000 for descriptionText, which has no fallback.
     */
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * Bit 0x10000 gives mask 0x50000 for noteText.
     */
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    @Nullable
    public String getNote() {
        return mNote;
    }

    /**
     * Bit 0x20000 gives mask 0x60000 for pointPrefixText.
     */
    public void setPointPrefix(@Nullable String PointPrefix) {
        this.mPointPrefix = PointPrefix;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.pointPrefix);
        super.requestRebind();
    }
    @Nullable
    public String getPointPrefix() {
        return mPointPrefix;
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
            // Flags are copied and zeroed inside the lock; a setter that runs after this raises
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so any value whose bit was seen is already
        // stored.
        boolean selected = mSelected;
        boolean enabled = mEnabled;
        OnClickListener onClicked = mOnClicked;
        EventStatus status = mStatus;
        String title = mTitle;
        String additionalText = mAdditionalText;
        String extraLabel = mExtraLabel;
        String dateText = mDateText;
        String pointValue = mPointValue;
        String pointSubtitle = mPointSubtitle;
        String caption = mCaption;
        String subtitle = mSubtitle;
        String period = mPeriod;
        String point = mPoint;
        String pointLabel = mPointLabel;
        String description = mDescription;
        String note = mNote;
        String pointPrefix = mPointPrefix;

        // Each check ANDs the taken flags with the variable's bit or bits plus 0x40000: flags 0x10
        // match 0x40010, while flags 0x2 from setEnabled match no check.
        if ((dirtyFlags & 0x40010L) != 0) {
            this.title.setText(title);
        }

        // Two variables feed each of the next five views (the items name them differently): the one that is set shows.
        if ((dirtyFlags & 0x40820L) != 0) {
            // Mask 0x40820 covers additionalText (0x20) and subtitle (0x800): additionalText "A"
            // with subtitle "B" shows "A", additionalText null shows "B", and both null clear the
            // text.
            this.subtitle.setText(additionalText != null ? additionalText : subtitle);
        }

        if ((dirtyFlags & 0x41080L) != 0) {
            // Mask 0x41080 joins dateText (0x80) and period (0x1000); setting only period
            // refreshes time, and it shows while dateText is null.
            this.time.setText(dateText != null ? dateText : period);
        }

        if ((dirtyFlags & 0x40440L) != 0) {
            // The chosen value is kept in one local so the text and the visibility agree.
            String extraLabelValue = extraLabel != null ? extraLabel : caption;
            this.extraLabelText.setText(extraLabelValue);
            // Only null hides the label; an empty string leaves it VISIBLE with no text.
            this.extraLabelText.setVisibility(extraLabelValue == null ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x42100L) != 0) {
            // Mask 0x42100 joins pointValue (0x100) and point (0x2000).
            this.pointValueText.setText(pointValue != null ? pointValue : point);
        }

        if ((dirtyFlags & 0x44200L) != 0) {
            // Mask 0x44200 joins pointSubtitle (0x200) and pointLabel (0x4000).
            this.pointSubtitleText.setText(pointSubtitle != null ? pointSubtitle : pointLabel);
        }

        if ((dirtyFlags & 0x40001L) != 0) {
            // Selection goes on the root, not on a child view; it is false on the first full pass
            // unless setSelected ran before it.
            this.getRoot().setSelected(selected);
        }

        if ((dirtyFlags & 0x40004L) != 0) {
            // The listener goes on the root view, replacing any listener set there before.
            this.getRoot().setOnClickListener(onClicked);
        }

        if ((dirtyFlags & 0x48000L) != 0) {
            this.descriptionText.setText(description);
        }

        if ((dirtyFlags & 0x50000L) != 0) {
            this.noteText.setText(note);
        }

        if ((dirtyFlags & 0x60000L) != 0) {
            this.pointPrefixText.setText(pointPrefix);
        }
    }

    @NonNull
    public static ItemHomeContentBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; view must be the root inflated from this layout,
        // so the id lookups find every view.
        return new ItemHomeContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): selected
    // flag 1 (0x2L): enabled
    // flag 2 (0x4L): onClicked
    // flag 3 (0x8L): status
    // flag 4 (0x10L): title
    // flag 5 (0x20L): additionalText
    // flag 6 (0x40L): extraLabel
    // flag 7 (0x80L): dateText
    // flag 8 (0x100L): pointValue
    // flag 9 (0x200L): pointSubtitle
    // flag 10 (0x400L): caption
    // flag 11 (0x800L): subtitle
    // flag 12 (0x1000L): period
    // flag 13 (0x2000L): point
    // flag 14 (0x4000L): pointLabel
    // flag 15 (0x8000L): description
    // flag 16 (0x10000L): note
    // flag 17 (0x20000L): pointPrefix
    // flag 18 (0x40000L): null
}
