/*
 * Binds the roulette result layout to a PlayRouletteResult and a RouletteViewModel. The title
 * shows the play's total points through a format string, and a tap on badgeImage hands the current
 * play result to the view model's clickAcquisitionClose. The setters store into the fields of
 * RouletteResultBindingBase, OR a bit into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object's lock and updates only what they cover. No LiveData is
 * observed, so the screen changes only through the setters or invalidateAll.
 */
package roulette.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextStyler;
import app.binding.ViewBindings;
import callback.OnClickListener;

import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.domain.model.PlayRouletteResult;
import com.m3.mya.ui.entertainment.roulette.RouletteConstants;
import com.m3.mya.ui.entertainment.roulette.RouletteIds;
import com.m3.mya.ui.entertainment.roulette.RouletteStrings;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public class RouletteResultBindingImpl extends RouletteResultBindingBase implements OnClickListener.ClickHandler {

    /** The pre-included layouts. */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Twenty-five id-only views fill slots 3 to 27 of the bindings array; slots 0 to 2 are the
        // root, titleText and badgeImage, whose tags the constructor clears.
        sViewsWithIds.put(RouletteIds.top_image, 3);
        sViewsWithIds.put(RouletteIds.pointer_image, 4);
        sViewsWithIds.put(RouletteIds.slice_image, 5);
        sViewsWithIds.put(RouletteIds.center_image, 6);
        sViewsWithIds.put(RouletteIds.guideline6, 7);
        sViewsWithIds.put(RouletteIds.guideline7, 8);
        sViewsWithIds.put(RouletteIds.guideline11, 9);
        sViewsWithIds.put(RouletteIds.guideline8, 10);
        sViewsWithIds.put(RouletteIds.guideline10, 11);
        sViewsWithIds.put(RouletteIds.guideline9, 12);
        sViewsWithIds.put(RouletteIds.wheel_layout, 13);
        sViewsWithIds.put(RouletteIds.guideline19, 14);
        sViewsWithIds.put(RouletteIds.guideline15, 15);
        sViewsWithIds.put(RouletteIds.guideline14, 16);
        sViewsWithIds.put(RouletteIds.guideline16, 17);
        sViewsWithIds.put(RouletteIds.guideline13, 18);
        sViewsWithIds.put(RouletteIds.guideline18, 19);
        sViewsWithIds.put(RouletteIds.guideline17, 20);
        sViewsWithIds.put(RouletteIds.guideline12, 21);
        sViewsWithIds.put(RouletteIds.guideline1, 22);
        sViewsWithIds.put(RouletteIds.guideline5, 23);
        sViewsWithIds.put(RouletteIds.guideline2, 24);
        sViewsWithIds.put(RouletteIds.guideline4, 25);
        sViewsWithIds.put(RouletteIds.guideline3, 26);
        sViewsWithIds.put(RouletteIds.guideline0, 27);
    }
    // variables
    private long mDirtyFlags;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Ignores sourceId because mCallback4 is the only listener. Both fields are read at tap time,
     * so a tap after setPlayResult(null) passes null, and a tap with no view model does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View view)
    {
        // playResult
        PlayRouletteResult playResult = this.playResult;

        // viewModel
        RouletteViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull)
        {
            viewModel.clickAcquisitionClose(playResult);
        }
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RouletteResultBindingImpl(DataBindingComponent component, @NonNull View view)
    {
        // 28 slots: the highest index in sViewsWithIds is 27, plus one.
        this(component, view, mapBindings(component, view, 28, includes, sViewsWithIds));
    }

    private RouletteResultBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        // A local field count of 0 gives onFieldChange no observable slot to handle.
        super(component, view, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]);
        // view
        this.badgeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);

        setRootTag(view);

        // listeners
        mCallback4 = new OnClickListener(this, 1);

        // Sets 0x4, so the first pass attaches the click listener and fills the title.
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Recognizes the playResult and viewModel ids; any other id changes nothing and returns false.
    if (com.m3.mya.ui.entertainment.roulette.RouletteConstants.playResult == variableId) {
      setPlayResult((PlayRouletteResult) variable);
    }
    else if (com.m3.mya.ui.entertainment.roulette.RouletteConstants.viewModel == variableId) {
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
        return false;
    }

    @Override
    public void setPlayResult(PlayRouletteResult argPlay)
    {
        // Bit 0x1 means playResult changed; it lies inside mask 0x5, so the title is recomputed.
        super.playResult = argPlay;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RouletteConstants.playResult);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RouletteViewModel argVm)
    {
        super.viewModel = argVm;
        synchronized (this)
        {
            // Bit 0x2 means viewModel changed. No mask in executeBindings includes it, so it only
            // keeps hasPendingBindings true until the next pass, and onClick reads the field
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RouletteConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        java.lang.String total = null;
        long dirtyFlags = 0;
        int lCPointTotalPointJavaLangNullIABindingCodeAppModelTypeJavaLangNull = 0;
        PlayRouletteResult playResult = null;
        ActivityPoint playResultTotalPoint = null;

        // The flags are copied and zeroed together under the lock, so a setter that runs during
        // the pass sets a new bit for the next one.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        playResult = super.playResult;

        // Mask 0x5 is playResult (0x1) or full invalidation (0x4). A null play result or null
        // total point leaves the value at 0, so the title is formatted with 0; a total point value
        // of 120 is formatted with 120.
        if ((dirtyFlags & 0x5L) != 0)
        {
            if (playResult != null)
            {
                playResultTotalPoint = playResult.getTotalPoint();
            }
            if (playResultTotalPoint != null)
            {
                lCPointTotalPointJavaLangNullIABindingCodeAppModelTypeJavaLangNull = playResultTotalPoint.getValue();
            }
            total = titleText.getResources().getString(RouletteStrings.total_point_format, Integer.valueOf(lCPointTotalPointJavaLangNullIABindingCodeAppModelTypeJavaLangNull));
        }

        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // later full invalidations.
        if ((dirtyFlags & 0x4L) != 0)
        {
            ViewBindings.setDebouncedClickListener(this.badgeImage, mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0)
        {
            TextStyler.setStyledText(this.titleText, total);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Stays true from any setter call until the next executeBindings clears the bits.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns 0x4 and drops any other pending bits; 0x4 lies inside mask 0x5, so both the
            // title and the listener are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}// end class
