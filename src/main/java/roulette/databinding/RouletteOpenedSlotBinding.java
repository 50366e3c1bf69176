/*
 * Binds the opened-slot layout to a RouletteViewModel, showing a bonus multiplier and switching
 * views between the opened and not-opened states of the event. setViewModel, or a change in either
 * observed LiveData, ORs a bit into mDirtyFlags_0 and asks for a rebind. executeBindings then
 * takes and clears those bits under the object's lock, re-reads both LiveData sources from the
 * view model and re-registers observers on them. It updates only the views whose inputs changed,
 * and three click listeners forward taps to the view model through onClick.
 */
package roulette.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.DateTimeBindings;
import app.binding.ViewBindings;
import callback.OnClickListener;
import app.entertainment.usecase.RouletteResult;

import com.m3.mya.domain.model.Entertainment;
import com.m3.mya.domain.model.EventStatus;
import com.m3.mya.ui.entertainment.roulette.RouletteConstants;
import com.m3.mya.ui.entertainment.roulette.RouletteIds;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

import java.time.ZonedDateTime;

public class RouletteOpenedSlotBinding extends BonusBoardBaseBinding implements OnClickListener.ClickHandler {

    /** The pre-included layouts. */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Views that are only looked up by id fill slots 8 to 18 of the bindings array; the
        // remaining slots, 0 to 7, hold the views that the constructor clears tags on.
        sViewsWithIds.put(RouletteIds.top_image, 8);
        sViewsWithIds.put(RouletteIds.decoration_image, 9);
        sViewsWithIds.put(RouletteIds.space2, 10);
        sViewsWithIds.put(RouletteIds.notice_text, 11);
        sViewsWithIds.put(RouletteIds.label_text, 12);
        sViewsWithIds.put(RouletteIds.slot_guideline1, 13);
        sViewsWithIds.put(RouletteIds.slot_guideline5, 14);
        sViewsWithIds.put(RouletteIds.slot_guideline2, 15);
        sViewsWithIds.put(RouletteIds.slot_guideline4, 16);
        sViewsWithIds.put(RouletteIds.slot_guideline3, 17);
        sViewsWithIds.put(RouletteIds.space, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void onClick(int sourceId , android.view.View view)
    {
        // sourceId is the number each OnClickListener was built with: 1 comes from iconRight and
        // closes the top, 2 from iconBonus and starts play, 3 from mboundView7 and opens the
        // rules; any other id does nothing.
        switch (sourceId)
        {
            case 1: // viewModel.clickTopClose();
            {
                // localize variables for thread safety
                // viewModel
                RouletteViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives before any view model is set is dropped instead of throwing.
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.clickTopClose();
                }
                break;
            }
            case 2: // viewModel.clickPlayGame();
            {
                // localize variables for thread safety
                // viewModel
                RouletteViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.clickPlayGame();
                }
                break;
            }
            case 3: // viewModel.clickRule();
            {
                // localize variables for thread safety
                // viewModel
                RouletteViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.clickRule();
                }
                break;
            }
        }
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RouletteOpenedSlotBinding(DataBindingComponent component, @NonNull View view)
    {
        // Nineteen slots: the highest index in sViewsWithIds is 18, plus one.
        this(component, view, mapBindings(component, view, 19, includes, sViewsWithIds));
    }

    private RouletteOpenedSlotBinding(DataBindingComponent component, View root, Object[] bindings)
    {
        // The 2 is the count of observable local fields: slot 0 for the bonus-up status LiveData
        // and slot 1 for the entertainment LiveData, matching the cases in onFieldChange.
        super(component, root, 2
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Space) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (android.widget.Space) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.TextView) bindings[11]);
        // view
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView7 = (android.widget.ImageView) bindings[7];

        // The tags on the eight bound views are cleared once they are mapped, and setRootTag then
        // ties the root view to this binding.
        this.iconRight.setTag(null);
        this.textBonus.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.textTop.setTag(null);
        this.iconBonus.setTag(null);
        setRootTag(root);

        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each listener carries its source id into onClick; executeBindings attaches 1 to
        // iconRight, 2 to iconBonus and 3 to mboundView7.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);

        // Sets only the full-invalidation bit 0x8, replacing the all-ones start value, so the
        // first pass attaches the listeners and computes every view.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags_0 = 0xffffffffffffffffL;
    /** flag mapping
            flag 0 (0x1L): viewModel.getBonusUpStatus()
            flag 1 (0x2L): viewModel.getEntertainment()
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
        flag mapping end*/
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the viewModel id is recognized; any other id changes nothing and returns false.
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.roulette.RouletteConstants.viewModel == variableId) {
      setViewModel((RouletteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    protected boolean onFieldChange(int localFieldId , Object object , int fieldId)
    {
            // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
            // slot 0 always holds the bonus-up status LiveData and slot 1 the entertainment
            // LiveData, which is what the casts rely on.
            switch (localFieldId)
            {
                case 0: return onChangeCount((LiveData<RouletteResult>) object, fieldId);
                case 1: return onChangeEntertainment((LiveData<Entertainment<Entertainment.Content.Roulette>>) object, fieldId);
                default: return false;
            }
    }

    private boolean onChangeCount(LiveData<RouletteResult> object , int fieldId)
    {
            // Only a whole-value change (_all) marks the binding dirty; any other field id returns
            // false.
            if (fieldId == RouletteConstants._all)
            {
                synchronized (this)
                {
                    // Bit 0x1 feeds the multiplier text (mask 0xd) and the count row (mask 0xf).
                    mDirtyFlags_0 |= 0x1L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeEntertainment(LiveData<Entertainment<Entertainment.Content.Roulette>> object , int fieldId)
    {
            if (fieldId == RouletteConstants._all)
            {
                synchronized (this)
                {
                    // Bit 0x2 feeds the visibility and end date (mask 0xe) and the count row (mask
                    // 0xf), but not the multiplier text, because 0x2 & 0xd is 0.
                    mDirtyFlags_0 |= 0x2L;
                }
                return true;
            }
            return false;
    }

    @Override
    public void setViewModel(RouletteViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x4 lies inside 0xf, 0xd and 0xe, so a new view model recomputes every view; the
            // click listeners are the exception, because they depend only on 0x8.
            mDirtyFlags_0 |= 0x4L;
        }
        notifyPropertyChanged(RouletteConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and zeroed in one locked step, so a change arriving while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        RouletteViewModel viewModel = this.viewModel;

        java.lang.String javaLangStringResultCount;
        LiveData<RouletteResult> bonusUpStatus = null;
        RouletteResult countGetItemOrNull;
        boolean javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull;
        int openedVisibility;
        int closedVisibility;
        ZonedDateTime entertainmentItemOrNullItemEndDate;
        // Mask 0xf covers all four input bits (bonus status, entertainment, view model, full
        // invalidation); with none of them set, every derived value keeps its default.
        if ((dirtyFlags & 0xfL) != 0)
        {
            // Mask 0xd leaves out the entertainment bit, so a change to the entertainment alone
            // skips the multiplier text.
            if ((dirtyFlags & 0xdL) != 0)
            {
                if (viewModel != null)
                {
                    bonusUpStatus = viewModel.getBonusUpStatus();
                }
                // Registers the current LiveData under slot 0 and drops the observer of any
                // earlier one (all of them when null), so later value changes reach onChangeCount.
                updateLiveDataRegistration(0, bonusUpStatus);

                if (bonusUpStatus != null)
                {
                    countGetItemOrNull = bonusUpStatus.getValue();
                }
                else
                {
                    countGetItemOrNull = null;
                }
                // For example, a result whose getMultiple returns 3 gives "3", while a null
                // LiveData or a null value gives "0".
                javaLangStringResultCount = "" + (countGetItemOrNull != null ? countGetItemOrNull.getMultiple() : 0);
            }
            else
            {
                javaLangStringResultCount = null;
                countGetItemOrNull = null;
            }

            LiveData<Entertainment<Entertainment.Content.Roulette>> entertainment = null;
            if (viewModel != null)
            {
                entertainment = viewModel.getEntertainment();
            }
            // Slot 1 is re-registered on every pass that has any input bit set, so observation
            // follows whatever LiveData the current view model returns.
            updateLiveDataRegistration(1, entertainment);

            Entertainment<Entertainment.Content.Roulette> entertainmentItemOrNull = null;
            if (entertainment != null)
            {
                entertainmentItemOrNull = entertainment.getValue();
            }
            // A missing LiveData, value or status leaves this null, and the Opened test below
            // counts null as not opened.
            EventStatus entertainmentItemOrNullB = null;
            if (entertainmentItemOrNull != null)
            {
                entertainmentItemOrNullB = entertainmentItemOrNull.getStatus();
            }
            // check EventStatus.Opened
            javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull = (entertainmentItemOrNullB) == (EventStatus.Opened);

            if ((dirtyFlags & 0xeL) != 0)
            {
                dirtyFlags |= javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull ? 0xa0L : 0x50L;
            }
            if ((dirtyFlags & 0xfL) != 0)
            {
                // 0x200 marks the opened state and gates the bonus-status check below; 0x100 marks
                // not opened.
                dirtyFlags |= javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull ? 0x200L : 0x100L;
            }

            if ((dirtyFlags & 0xeL) != 0)
            {
                // When the event is opened, mboundView5 (the end date) and iconBonus are shown and
                // textBonus is hidden; any other status, null included, does the reverse.
                openedVisibility = javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull ? View.VISIBLE : View.GONE;
                closedVisibility = javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull ? View.GONE : View.VISIBLE;
                entertainmentItemOrNullItemEndDate = entertainmentItemOrNull != null ? entertainmentItemOrNull.getEndTime() : null;
            }
            else
            {
                // These defaults apply only when 0xe is clear, and the views that use them are
                // skipped under the same mask further down.
                openedVisibility = 0;
                closedVisibility = 0;
                entertainmentItemOrNullItemEndDate = null;
            }
        }
        else
        {
            entertainmentItemOrNullItemEndDate = null;
            javaLangStringResultCount = null;
            countGetItemOrNull = null;
            openedVisibility = 0;
            javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull = false;
            closedVisibility = 0;
        }

        // only evaluated when the entertainment is opened
        boolean hasBonusUpStatus = false;
        // Reached only when the event is opened. The LiveData is fetched again and slot 0
        // re-registered because the 0xd block may have been skipped. With no view model, both the
        // LiveData and countGetItemOrNull are null, so the result is false.
        if ((dirtyFlags & 0x200L) != 0)
        {
            LiveData<RouletteResult> bonusUpStatusCheck = viewModel != null ? viewModel.getBonusUpStatus() : bonusUpStatus;
            updateLiveDataRegistration(0, bonusUpStatusCheck);
            hasBonusUpStatus = (bonusUpStatusCheck != null ? bonusUpStatusCheck.getValue() : countGetItemOrNull) != null;
        }
        int countVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0)
        {
            // The count row shows only when the event is opened and the bonus-up status holds a
            // value. Opened with a null value, or not opened with any value, both give GONE.
            if (!javaLangObjectEventStatusOpenedAtIABindingBlackColorJavaLangObjectNull)
            {
                hasBonusUpStatus = false;
            }
            dirtyFlags |= hasBonusUpStatus ? 0x800L : 0x400L;
            countVisibility = hasBonusUpStatus ? View.VISIBLE : View.GONE;
        }

        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and after
        // each full invalidation, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0)
        {
            ViewBindings.setDebouncedClickListener(this.iconRight, mCallback1);
            ViewBindings.setDebouncedClickListener(this.mboundView7, mCallback3);
            ViewBindings.setDebouncedClickListener(this.iconBonus, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0)
        {
            this.textBonus.setVisibility(closedVisibility);
            this.mboundView5.setVisibility(openedVisibility);
            // The date comes from the entertainment's end time, and is null when the entertainment
            // LiveData has no value.
            DateTimeBindings.setDate(this.mboundView5, entertainmentItemOrNullItemEndDate);
            this.iconBonus.setVisibility(openedVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0)
        {
            this.mboundView3.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0)
        {
            // Whenever 0xd is set, the 0xf block above has also run, so the multiplier text passed
            // here has been computed on this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTop, javaLangStringResultCount);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Stays true from any setter or LiveData change until the next executeBindings clears
            // the bits.
            if (mDirtyFlags_0 != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // Assigns rather than ORs, so pending bits are replaced by 0x8. Because 0x8 lies
            // inside 0xf, 0xd and 0xe, every view and the listeners are refreshed.
            mDirtyFlags_0 = 0x8L;
        }
        requestRebind();
    }
}// end class
