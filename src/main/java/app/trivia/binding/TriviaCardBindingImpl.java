/*
 * Keeps the trivia card's views in step with five layout variables and four LiveData values read
 * from the view model. Setters and LiveData callbacks only OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later snapshots the bits, recomputes just the values whose inputs
 * changed and writes only the affected views. The roulette-opened flag drives the share button's
 * text, the share button's visibility and the card's visibility. It also decides whether the area
 * and accessible LiveData are read at all, so their registrations follow it. Clicks come back
 * through onClick by listener id and are forwarded to the view model when one is set.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.domain.model.GaldaBex;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.OnClickListener;
import app.model2.TriviaQuizCollaborationInfo;
import app.binding.TextStyler;
import app.binding.ViewBindings;

public class TriviaCardBindingImpl extends TriviaCardBinding implements OnClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 14 are found by id and never written by the binding pass; slots 0 to 9 are
        // the bound views whose tags the constructor clears.
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.headerView, 10);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.iconImage, 11);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.spacerView, 12);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.badgeImage, 13);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.rootLayout, 14);
    }

    // Bits 0x1-0x8: observed live data, 0x10-0x100: variables, 0x200: full rebind;
    // higher bits record which branches were evaluated.
    private long mDirtyFlags = -1L;

    /**
     * Bound views kept private to this class; the three text views receive formatted labels in
     * executeBindings.
     */
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView pointsText;
    /**
     * Each listener passes its own id, 1 to 3, back to onClick; the field names follow those ids,
     * not the views the listeners end up on.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;

    public TriviaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, slots 0 to 14, covering the ten bound views and the five id-mapped
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Dispatches a variable id to its typed setter and returns false for ids this layout does not
    // declare. The index must arrive as a non-null Integer, because the cast is unboxed for
    // setIndex.
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.secondaryPoint == variableId) {
      setSecondaryPoint((ActivityPoint) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.primaryPoint == variableId) {
      setPrimaryPoint((ActivityPoint) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.index == variableId) {
      setIndex((Integer) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.activityPoint == variableId) {
      setActivityPoint((ActivityPoint) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel == variableId) {
      setViewModel((TriviaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // localFieldID is the index passed to updateLiveDataRegistration in executeBindings: 0 is
        // the acquisition area, 1 the roulette-opened flag, 2 the roulette-accessible flag and 3
        // the quiz info.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelArea((LiveData<GaldaBex>) object, fieldID);
            case 1:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldID);
            case 2:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldID);
            case 3:
                return onChangeViewModelReward((LiveData<TriviaQuizCollaborationInfo>) object, fieldID);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelArea(LiveData<GaldaBex> area, int fieldID) {
        // Only a whole-object change (the _all id) marks bit 0x1; returning true tells the library
        // to schedule a rebind, while false leaves the binding untouched.
        if (fieldID == com.m3.mya.ui.entertainment.trivia.TriviaBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> enabled, int fieldID) {
        if (fieldID == com.m3.mya.ui.entertainment.trivia.TriviaBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> visible, int fieldID) {
        if (fieldID == com.m3.mya.ui.entertainment.trivia.TriviaBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReward(LiveData<TriviaQuizCollaborationInfo> reward, int fieldID) {
        if (fieldID == com.m3.mya.ui.entertainment.trivia.TriviaBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSecondaryPoint(ActivityPoint point) {
        // Each setter stores the value before setting its bit under the lock, so a pass started by
        // the bit sees the new value; secondaryPoint uses 0x80, primaryPoint 0x10, activityPoint
        // 0x20, index 0x40 and viewModel 0x100.
        this.secondaryPoint = point;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.secondaryPoint);
        super.requestRebind();
    }

    @Override
    public void setPrimaryPoint(ActivityPoint point) {
        this.primaryPoint = point;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.primaryPoint);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.index);
        super.requestRebind();
    }

    @Override
    public void setActivityPoint(ActivityPoint point) {
        this.activityPoint = point;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.activityPoint);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TriviaViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Reads the view model at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. Id 1 comes from the share button, 2 from the card and 3 from the
        // action button, as wired in executeBindings.
        switch (viewId) {
            case 1: {
                TriviaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickOtherContent();
                }
                break;
            }
            case 2: {
                TriviaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickTriviaAcquisitionQuizButton();
                }
                break;
            }
            case 3: {
                TriviaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickAcquisitionCloseTrivia();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set by a setter or LiveData during
        // the pass survive and start another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String primaryValueText = null;
        ActivityPoint point = primaryPoint;
        ActivityPoint activePoint = activityPoint;
        String activeValueText = null;
        int indexValue = index;
        ActivityPoint currentPoint = secondaryPoint;
        String currentValueText = null;
        TriviaViewModel viewModel = this.viewModel;

        String primaryLabel = null;
        int visibility1;
        int primaryValue;

        // 0x210 means primaryPoint changed or a full rebind is pending. A null point leaves the
        // format argument null and the value 0; for example, a point worth 0 hides detailLayout
        // with GONE, while a value of 50 keeps it VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {
            if (point != null) {
                primaryValueText = point.getValueString();
                primaryValue = point.getValue();
            } else {
                primaryValue = 0;
            }
            primaryLabel = titleText.getResources().getString(com.m3.mya.ui.entertainment.trivia.StringIds.pointValueFormat, primaryValueText);
            boolean isEmpty = primaryValue == 0;
            if ((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= isEmpty ? 0x200000L : 0x100000L;
            }
            visibility1 = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            visibility1 = 0;
        }

        // The hint is computed only when activityPoint changed or a full rebind is pending; a null
        // point leaves the hint null.
        if ((dirtyFlags & 0x220L) != 0 && activePoint != null) {
            activeValueText = activePoint.getValueString();
        }

        String subtitleLabel = null;
        // The subtitle's format argument stays null when secondaryPoint is null, but the resource
        // is still resolved.
        if ((dirtyFlags & 0x280L) != 0) {
            if (currentPoint != null) {
                currentValueText = currentPoint.getValueString();
            }
            subtitleLabel = subtitleText.getResources().getString(com.m3.mya.ui.entertainment.trivia.StringIds.pointValueFormat, currentValueText);
        }

        String pointsLabel = null;
        boolean rouletteOpened = false;
        boolean notOpened = false;

        // 0x30f covers the view model, a full rebind and all four LiveData bits; the inner 0x307
        // test skips the roulette-opened read when only the quiz info changed.
        if ((dirtyFlags & 0x30fL) != 0) {
            if ((dirtyFlags & 0x307L) != 0) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRouletteOpened();
                } else {
                    liveData = null;
                }
                // Registration index 1 must match the case in onFieldChange so that changes to
                // this LiveData set bit 0x2; passing null drops any earlier observer.
                updateLiveDataRegistration(1, liveData);
                Boolean value = liveData != null ? liveData.getValue() : null;
                // safeUnbox maps a null value, or a missing view model, to false, so a missing
                // flag is treated as not opened.
                rouletteOpened = androidx.databinding.ViewDataBinding.safeUnbox(value);

                if ((dirtyFlags & 0x307L) != 0) {
                    // These branch bits steer the later reads: 0x10000 (not opened) lets the area
                    // LiveData be read, and 0x400000 (not opened, set below) lets the area's text
                    // be read for the button.
                    dirtyFlags |= rouletteOpened ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x303L) != 0) {
                    dirtyFlags |= rouletteOpened ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x306L) != 0) {
                    // notOpened is computed only when the accessible or opened LiveData, the view
                    // model or a full rebind is pending; otherwise it stays false, and the
                    // card-visibility block below is skipped by the same mask.
                    notOpened = !rouletteOpened;
                    if ((dirtyFlags & 0x306L) != 0) {
                        // Bit 0x800 (not opened) is what later allows the roulette-accessible
                        // LiveData to be read.
                        dirtyFlags |= notOpened ? 0x800L : 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<TriviaQuizCollaborationInfo> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getQuizInfo();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // Any null along this chain gives a reward of 0; for example, with no quiz info
                // the label is the quiz-point format filled with 0.
                TriviaQuizCollaborationInfo quizInfo = liveData != null ? liveData.getValue() : null;
                ActivityPoint rewardPoint = quizInfo != null ? quizInfo.getActivityPoint() : null;
                int rewardValue = rewardPoint != null ? rewardPoint.getValue() : 0;
                pointsLabel = pointsText.getResources().getString(com.m3.mya.ui.entertainment.trivia.StringIds.quizPointFormat, Integer.valueOf(rewardValue));
            }
        }

        boolean hasArea = false;
        LiveData<Boolean> accessibleLiveData = null;
        String areaText = null;
        boolean rouletteAccessible = false;
        Boolean accessibleValue = null;

        // All three mask bits are set only on not-opened branches, so the area and accessible
        // values are read only when the roulette is not opened; otherwise both keep their
        // defaults.
        if ((dirtyFlags & 0x410800L) != 0) {
            if ((dirtyFlags & 0x410000L) != 0) {
                LiveData<GaldaBex> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAcquisitionArea();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                GaldaBex area = liveData != null ? liveData.getValue() : null;
                if ((dirtyFlags & 0x10000L) != 0) {
                    // hasArea only means the LiveData holds a non-null value; 0x8000 marks an area
                    // as present and drives the share-button check below.
                    hasArea = area != null;
                    if ((dirtyFlags & 0x10000L) != 0) {
                        dirtyFlags |= hasArea ? 0x8000L : 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0 && area != null) {
                    areaText = area.getText();
                }
            }

            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    accessibleLiveData = viewModel.getRouletteAccessible();
                } else {
                    accessibleLiveData = null;
                }
                // Index 2 ties this LiveData to bit 0x4 through onFieldChange.
                updateLiveDataRegistration(2, accessibleLiveData);
                accessibleValue = accessibleLiveData != null ? accessibleLiveData.getValue() : null;
                rouletteAccessible = androidx.databinding.ViewDataBinding.safeUnbox(accessibleValue);
            }
        }

        int visibility4;
        if ((dirtyFlags & 0x306L) != 0) {
            // Forcing false when the roulette is opened keeps the card hidden whatever the
            // accessible flag says; for example, not opened and accessible gives VISIBLE, while
            // opened gives GONE.
            if (!notOpened) {
                rouletteAccessible = false;
            }
            if ((dirtyFlags & 0x306L) != 0) {
                dirtyFlags |= rouletteAccessible ? 0x80000L : 0x40000L;
            }
            visibility4 = rouletteAccessible ? View.VISIBLE : View.GONE;
        } else {
            visibility4 = 0;
        }

        String buttonText = null;
        if ((dirtyFlags & 0x303L) != 0) {
            // When not opened, the button text is the area's text, or null if there is no area;
            // when opened it is a fixed string resource.
            if (rouletteOpened) {
                buttonText = shareButton.getResources().getString(com.m3.mya.ui.entertainment.trivia.StringIds.openedButtonLabel);
            } else {
                buttonText = areaText;
            }
        }

        // Share button is shown when the roulette is opened, or when an area exists and the roulette is not accessible.
        boolean showShareButton = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                accessibleLiveData = viewModel.getRouletteAccessible();
            }
            updateLiveDataRegistration(2, accessibleLiveData);
            // With a null accessible value, safeUnbox yields false, so an area with no accessible
            // flag shows the share button. For example, not opened, area present and accessible
            // true gives false here, so the button is GONE.
            showShareButton = !androidx.databinding.ViewDataBinding.safeUnbox(accessibleLiveData != null ? accessibleLiveData.getValue() : accessibleValue);
        }
        // Clears the result unless the not-opened branch was taken and an area exists, so the
        // area-based result counts only when the area was read in this pass and is non-null.
        if ((dirtyFlags & 0x10000L) == 0 || !hasArea) {
            showShareButton = false;
        }

        int shareButtonVisibility;
        if ((dirtyFlags & 0x307L) != 0) {
            if (rouletteOpened) {
                // An opened roulette overrides the area check and always shows the share button.
                showShareButton = true;
            }
            if ((dirtyFlags & 0x307L) != 0) {
                dirtyFlags |= showShareButton ? 0x2000L : 0x1000L;
            }
            shareButtonVisibility = showShareButton ? View.VISIBLE : View.GONE;
        } else {
            shareButtonVisibility = 0;
        }

        // The listeners are fixed objects from the constructor, so they are attached only on a
        // full rebind; actionButton gets id 3, shareButton id 1 and cardView id 2.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.setDebouncedClickListener(actionButton, clickListener3);
            ViewBindings.setDebouncedClickListener(shareButton, clickListener1);
            ViewBindings.setDebouncedClickListener(cardView, clickListener2);
        }

        // Each write below uses the same mask as the computation that produced its value, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x210L) != 0) {
            detailLayout.setVisibility(visibility1);
            TextStyler.setStyledText(titleText, primaryLabel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextStyler.setStyledText(subtitleText, subtitleLabel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextStyler.setStyledText(pointsText, pointsLabel);
        }
        if ((dirtyFlags & 0x307L) != 0) {
            shareButton.setVisibility(shareButtonVisibility);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            TextStyler.setStyledText(shareButton, buttonText);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            cardView.setVisibility(visibility4);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The index variable is passed straight through as the divider's height.
            ViewBindings.setViewHeight(dividerView, indexValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            hintText.setHint(activeValueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    private TriviaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching registration indices 0 to 3. Slot 0
        // is the container layout; tags are cleared on every bound view before setRootTag attaches
        // this binding to the root.
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[14],
                (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[3],
                (TriviaHeaderView) bindings[10],
                (MaterialButton) bindings[6],
                (CardView) bindings[7],
                (View) bindings[1],
                (AppCompatImageView) bindings[11],
                (ImageView) bindings[13],
                (View) bindings[12],
                (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.detailLayout.setTag(null);
        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[5];
        subtitleText.setTag(null);
        pointsText = (TextView) bindings[8];
        pointsText.setTag(null);
        this.shareButton.setTag(null);
        this.cardView.setTag(null);
        this.dividerView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first full pass has non-null
        // listeners to attach.
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
