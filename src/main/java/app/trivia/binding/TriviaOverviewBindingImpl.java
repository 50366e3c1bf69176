/*
 * Binds the trivia top screen to a TriviaViewModel: five LiveData values drive texts and the
 * visibility of several cards, the title and an options container, and four views route taps back
 * to the view model. Each LiveData has an observer slot 0 to 4 whose handler sets dirty bit 1, 2,
 * 4, 8 or 16; setViewModel sets bit 32 and invalidateAll bit 64. executeBindings takes those bits,
 * recomputes only the values whose inputs are dirty, and records each boolean outcome as a higher
 * bit in its local copy. It then applies view updates under the same masks.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextStyler;
import app.binding.ViewBindings;
import app.model2.TriviaQuizCollaborationInfo;
import app.ui.ZonedDateTimeKtKt;

import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.domain.model.GaldaBex;
import com.m3.mya.domain.model.Entertainment;
import com.m3.mya.domain.model.EventStatus;
import com.m3.mya.ui.entertainment.trivia.StringIds;
import com.m3.mya.ui.entertainment.trivia.TriviaActionIds;
import com.m3.mya.ui.entertainment.trivia.TriviaBR;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

import callback.OnClickListener;

import java.time.ZonedDateTime;

public class TriviaOverviewBindingImpl extends TriviaResultBinding2 implements OnClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and placed in mapBindings slots 11 to 16;
     * the other slots come from the layout's tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TriviaActionIds.backgroundImage, 11);
        sViewsWithIds.put(TriviaActionIds.headerIcon, 12);
        sViewsWithIds.put(TriviaActionIds.decorationImage, 13);
        sViewsWithIds.put(TriviaActionIds.badgeImage, 14);
        sViewsWithIds.put(TriviaActionIds.captionText, 15);
        sViewsWithIds.put(TriviaActionIds.guideline, 16);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final ImageView headerImage;
    @NonNull
    private final TextView bodyText;
    @NonNull
    private final TextView areaText;
    @NonNull
    private final TextView pointsText;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener1;
    private long mDirtyFlags;

    public TriviaOverviewBindingImpl(DataBindingComponent bindings, @NonNull View root) {
        // 17 is the size of the view array: slots 0 to 10 hold the bound views and 11 to 16 the
        // views listed in sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
    }

    private TriviaOverviewBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // Passes 5 local fields, one per LiveData slot used by updateLiveDataRegistration and
        // onFieldChange, followed by the views the superclass stores.
        super(bindings, root, 5, (ImageView) objects[11], (Guideline) objects[16], (ImageView) objects[12], (ImageView) objects[13], (CardView) objects[6], (ImageView) objects[14], (LinearLayout) objects[2], (CardView) objects[5], (CardView) objects[8], (CardView) objects[1], (TextView) objects[4], (TextView) objects[15]);
        // -1 is only temporary; invalidateAll at the end of this constructor replaces it with 64.
        this.mDirtyFlags = -1L;
        this.cardOne.setTag(null);
        this.constraintRoot = (ConstraintLayout) objects[0];
        this.constraintRoot.setTag(null);
        this.headerImage = (ImageView) objects[10];
        this.headerImage.setTag(null);
        this.bodyText = (TextView) objects[3];
        this.bodyText.setTag(null);
        this.areaText = (TextView) objects[7];
        this.areaText.setTag(null);
        this.pointsText = (TextView) objects[9];
        this.pointsText.setTag(null);
        this.optionsContainer.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 select the branch in onClick. In a full refresh executeBindings
        // attaches 1 to cardTwo, 2 to cardOne, 3 to cardThree and 4 to headerImage.
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Observer callback for slot 0, which executeBindings registers to getCanPlayToday. A change
     * reported with index TriviaBR._all marks bit 1 and returns true, which makes ViewDataBinding
     * schedule a rebind; any other index is ignored.
     */
    private boolean onChangeCanPlayTodayLiveData(LiveData<Boolean> liveData, int index) {
        if (index == TriviaBR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the LiveData from getTriviaState; a change sets bit 2.
     */
    private boolean onChangeEntertainmentLiveData(LiveData<Entertainment<Entertainment.Content.Trivia>> liveData, int index) {
        if (index == TriviaBR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the LiveData from getTopInfoArea; a change sets bit 4.
     */
    private boolean onChangeGaldaBexLiveData(LiveData<GaldaBex> liveData, int index) {
        if (index == TriviaBR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the LiveData from getRouletteAccessible; a change sets bit 8.
     */
    private boolean onChangeCompletedLiveData(LiveData<Boolean> liveData, int index) {
        if (index == TriviaBR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the LiveData from getQuizInfo; a change sets bit 16.
     */
    private boolean onChangeActivityPointLiveData(LiveData<TriviaQuizCollaborationInfo> liveData, int index) {
        if (index == TriviaBR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only viewModel is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel == variableId) {
      setViewModel((TriviaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int base, Object fieldObject, int value) {
        // base is the slot number given to updateLiveDataRegistration, so each case must match the
        // slot that executeBindings registers.
        switch (base) {
            case 0:
                return onChangeCanPlayTodayLiveData((LiveData) fieldObject, value);
            case 1:
                return onChangeEntertainmentLiveData((LiveData) fieldObject, value);
            case 2:
                return onChangeGaldaBexLiveData((LiveData) fieldObject, value);
            case 3:
                return onChangeCompletedLiveData((LiveData) fieldObject, value);
            case 4:
                return onChangeActivityPointLiveData((LiveData) fieldObject, value);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(TriviaViewModel triviaViewModel) {
        // Bit 32 is part of every data mask, so a new view model re-reads and re-registers all
        // five LiveData values. Click listeners are not reattached because they read this field at
        // tap time.
        this.viewModel = triviaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(TriviaBR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each branch reads the current view model when the tap happens and does nothing when it
        // is null.
        switch (sourceId) {
            case 1:
                TriviaViewModel viewModelForHistory = this.viewModel;
                if (viewModelForHistory != null) {
                    viewModelForHistory.onClickHistory();
                    return;
                }
                return;
            case 2:
                TriviaViewModel viewModelForTopInfo = this.viewModel;
                if (viewModelForTopInfo != null) {
                    viewModelForTopInfo.onClickTopInfo();
                    return;
                }
                return;
            case 3:
                TriviaViewModel viewModelForQuiz = this.viewModel;
                if (viewModelForQuiz != null) {
                    viewModelForQuiz.onClickTriviaTopQuizButton();
                    return;
                }
                return;
            case 4:
                TriviaViewModel viewModelForRule = this.viewModel;
                if (viewModelForRule != null) {
                    viewModelForRule.onClickRule();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the dirty bits under the lock, so bits set while this pass runs
            // remain for the next one. Bits above 64 are added only to this local copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TriviaViewModel viewModel = this.viewModel;
        LiveData<Boolean> canPlayTodayLiveData;
        Boolean valueOfCanPlayToday;
        boolean booleanValueOfCanPlayToday;
        int titleTextVisibility;
        Entertainment<Entertainment.Content.Trivia> trivia;
        boolean hasStartTime;
        boolean hasEndTime;
        boolean triviaMissing;
        LiveData<GaldaBex> galdaBexLiveData;
        GaldaBex galdaBex;
        boolean rouletteInaccessible;
        int cardThreeVisibility;
        String activityPointText;
        ZonedDateTime startTime;
        ZonedDateTime endTime;
        String stringValueOfTopInfo;
        // 0x7f covers bits 1 to 64; if none is set, every derived value keeps the default assigned
        // in the else branch.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means canPlayToday (1), view model (32) or full refresh (64). Registering slot
            // 0 here keeps the observer on the current LiveData, and a null value unboxes to
            // false.
            if ((dirtyFlags & 0x61L) != 0) {
                canPlayTodayLiveData = viewModel != null ? viewModel.getCanPlayToday() : null;
                updateLiveDataRegistration(0, canPlayTodayLiveData);
                valueOfCanPlayToday = canPlayTodayLiveData != null ? canPlayTodayLiveData.getValue() : null;
                booleanValueOfCanPlayToday = ViewDataBinding.safeUnbox(valueOfCanPlayToday);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records the outcome: 0x10000000 when play is allowed, 0x8000000 when not.
                    dirtyFlags |= booleanValueOfCanPlayToday ? 0x10000000L : 0x8000000L;
                }
                // The title is VISIBLE (0) when play is allowed today, otherwise INVISIBLE (4).
                titleTextVisibility = booleanValueOfCanPlayToday ? 0 : 4;
            } else {
                titleTextVisibility = 0;
                booleanValueOfCanPlayToday = false;
                canPlayTodayLiveData = null;
                valueOfCanPlayToday = null;
            }
            // 0x63 adds bit 1 to the trivia mask because the result here feeds the options and
            // cardFour visibility, which also depend on canPlayToday.
            if ((dirtyFlags & 0x63L) != 0) {
                LiveData<Entertainment<Entertainment.Content.Trivia>> triviaStateLiveData = viewModel != null ? viewModel.getTriviaState() : null;
                updateLiveDataRegistration(1, triviaStateLiveData);
                trivia = triviaStateLiveData != null ? triviaStateLiveData.getValue() : null;
                // Start and end times are read only under 0x62. Their presence is recorded as
                // 0x400000 or 0x200000 and as 0x10000 or 0x8000, and only 0x400000 and 0x10000
                // cause formatting later.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (trivia != null) {
                        startTime = trivia.getStartTime();
                        endTime = trivia.getEndTime();
                    } else {
                        startTime = null;
                        endTime = null;
                    }
                    hasStartTime = startTime != null;
                    hasEndTime = endTime != null;
                    if ((dirtyFlags & 0x62L) != 0) {
                        dirtyFlags |= hasStartTime ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        dirtyFlags |= hasEndTime ? 0x10000L : 0x8000L;
                    }
                } else {
                    startTime = null;
                    endTime = null;
                    hasStartTime = false;
                    hasEndTime = false;
                }
                triviaMissing = trivia == null;
                if ((dirtyFlags & 0x63L) != 0) {
                    // 0x100 marks missing trivia and 0x80 present trivia; 0x80 gates the status
                    // check after this block.
                    dirtyFlags |= triviaMissing ? 0x100L : 0x80L;
                }
            } else {
                trivia = null;
                triviaMissing = false;
                startTime = null;
                endTime = null;
                hasStartTime = false;
                hasEndTime = false;
            }
            // 0x64 means top info area, view model or refresh. A null view model, LiveData or area
            // leaves the area text null.
            if ((dirtyFlags & 0x64L) != 0) {
                galdaBexLiveData = viewModel != null ? viewModel.getTopInfoArea() : null;
                updateLiveDataRegistration(2, galdaBexLiveData);
                galdaBex = galdaBexLiveData != null ? galdaBexLiveData.getValue() : null;
                stringValueOfTopInfo = galdaBex != null ? galdaBex.getText() : null;
            } else {
                galdaBexLiveData = null;
                galdaBex = null;
                stringValueOfTopInfo = null;
            }
            // 0x6c includes the top info bit because cardOne's visibility, derived from roulette
            // access and the area, must be redone when either changes.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData<Boolean> rouletteAccessibleLiveData = viewModel != null ? viewModel.getRouletteAccessible() : null;
                updateLiveDataRegistration(3, rouletteAccessibleLiveData);
                boolean booleanValueOfRouletteAccessible = ViewDataBinding.safeUnbox(rouletteAccessibleLiveData != null ? rouletteAccessibleLiveData.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    // 0x1000000 records access and 0x800000 no access.
                    dirtyFlags |= booleanValueOfRouletteAccessible ? 16777216L : 8388608L;
                }
                rouletteInaccessible = !booleanValueOfRouletteAccessible;
                if ((dirtyFlags & 0x6cL) != 0) {
                    // 0x400 (inaccessible) enables the top info check for cardOne later; 0x200
                    // records access.
                    dirtyFlags |= !booleanValueOfRouletteAccessible ? 0x400L : 0x200L;
                }
                // cardThree is GONE (8) when the roulette is not accessible, otherwise VISIBLE
                // (0), and is applied only under 0x68.
                cardThreeVisibility = (dirtyFlags & 0x68L) != 0 && !booleanValueOfRouletteAccessible ? 8 : 0;
            } else {
                cardThreeVisibility = 0;
                rouletteInaccessible = false;
            }
            // 0x70 means quiz info, view model or refresh. A missing quiz info or activity point
            // is formatted as the value 0.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<TriviaQuizCollaborationInfo> quizInfoLiveData = viewModel != null ? viewModel.getQuizInfo() : null;
                updateLiveDataRegistration(4, quizInfoLiveData);
                TriviaQuizCollaborationInfo quizInfo = quizInfoLiveData != null ? quizInfoLiveData.getValue() : null;
                ActivityPoint activityPoint = quizInfo != null ? quizInfo.getActivityPoint() : null;
                int activityPointValue = activityPoint != null ? activityPoint.getValue() : 0;
                activityPointText = this.pointsText.getResources().getString(StringIds.activityPointFormat, Integer.valueOf(activityPointValue));
            } else {
                activityPointText = null;
            }
        } else {
            cardThreeVisibility = 0;
            trivia = null;
            activityPointText = null;
            startTime = null;
            titleTextVisibility = 0;
            rouletteInaccessible = false;
            canPlayTodayLiveData = null;
            endTime = null;
            stringValueOfTopInfo = null;
            galdaBexLiveData = null;
            galdaBex = null;
            valueOfCanPlayToday = null;
            booleanValueOfCanPlayToday = false;
            triviaMissing = false;
            hasStartTime = false;
            hasEndTime = false;
        }
        // True only when trivia is present (bit 0x80) and its status is not Opened; a missing
        // trivia is folded in further down.
        boolean triviaUnavailable = (dirtyFlags & 0x80L) != 0
                && (trivia != null ? trivia.getStatus() : null) != EventStatus.Opened;
        // 0x400000 is set only when a start time exists, so formatCompact is not called with a
        // null start here.
        String startTimeText = (dirtyFlags & 0x400000L) != 0 ? ZonedDateTimeKtKt.formatCompact(startTime, getRoot().getContext()) : null;
        boolean hasTopInfo;
        // Reached only when the roulette is inaccessible. The area LiveData is fetched again
        // because the earlier block skips it when only the roulette bit (8) is dirty.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                galdaBexLiveData = viewModel.getTopInfoArea();
            }
            updateLiveDataRegistration(2, galdaBexLiveData);
            // This tests the GaldaBex object, not its text, so an area with null text still
            // makes cardOne visible.
            hasTopInfo = (galdaBexLiveData != null ? galdaBexLiveData.getValue() : galdaBex) != null;
        } else {
            hasTopInfo = false;
        }
        String endTimeText = (dirtyFlags & 0x10000L) != 0 ? ZonedDateTimeKtKt.formatCompact(endTime, getRoot().getContext()) : null;
        // A missing trivia, or one whose status is not Opened, makes triviaUnavailable true and
        // sets 0x4000000 and 0x100000; an available trivia sets 0x2000000 and 0x80000.
        if ((dirtyFlags & 0x63L) != 0) {
            if (triviaMissing) {
                triviaUnavailable = true;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= triviaUnavailable ? 68157440L : 34078720L;
            }
        } else {
            triviaUnavailable = false;
        }
        int cardOneVisibility;
        if ((dirtyFlags & 0x6cL) != 0) {
            // cardOne is VISIBLE only when the roulette is inaccessible and an area object exists;
            // in every other case it is INVISIBLE (4).
            if (!rouletteInaccessible) {
                hasTopInfo = false;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                dirtyFlags |= hasTopInfo ? 262144L : 131072L;
            }
            cardOneVisibility = hasTopInfo ? 0 : 4;
        } else {
            cardOneVisibility = 0;
        }
        String stringValueOfBodyText;
        // A missing start or end time becomes an empty string before the period format is filled,
        // so a trivia with only a start time still shows that time.
        if ((dirtyFlags & 0x62L) != 0) {
            String endText = hasEndTime ? endTimeText : "";
            String startText = hasStartTime ? startTimeText : "";
            stringValueOfBodyText = this.bodyText.getResources().getString(StringIds.triviaPeriodFormat, startText, endText);
        } else {
            stringValueOfBodyText = null;
        }
        int cardFourVisibility;
        boolean showOptions;
        // 0x2100000 is set whenever triviaUnavailable was just evaluated, as true (0x100000) or
        // false (0x2000000). canPlayToday is fetched again because the first block leaves it unset
        // when only trivia (bit 2) is dirty.
        if ((dirtyFlags & 0x2100000L) != 0) {
            if (viewModel != null) {
                canPlayTodayLiveData = viewModel.getCanPlayToday();
            }
            cardFourVisibility = 0;
            updateLiveDataRegistration(0, canPlayTodayLiveData);
            booleanValueOfCanPlayToday = ViewDataBinding.safeUnbox(canPlayTodayLiveData != null ? canPlayTodayLiveData.getValue() : valueOfCanPlayToday);
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= booleanValueOfCanPlayToday ? 0x10000000L : 0x8000000L;
            }
            // Options start as the inverse of canPlayToday, but only when trivia is unavailable.
            if ((dirtyFlags & 0x100000L) != 0) {
                showOptions = !booleanValueOfCanPlayToday;
            } else {
                showOptions = false;
            }
        } else {
            cardFourVisibility = 0;
            showOptions = false;
        }
        int optionsVisibility;
        // Example: missing trivia with canPlayToday false gives showOptions true and forces the
        // flag to true, so options are VISIBLE and cardFour INVISIBLE. An Opened trivia with
        // canPlayToday false gives options INVISIBLE and cardFour VISIBLE.
        if ((dirtyFlags & 0x63L) != 0) {
            if (!triviaUnavailable) {
                showOptions = false;
            }
            if (triviaUnavailable) {
                // Forcing the flag only hides cardFour; titleTextVisibility was already computed
                // from the original value.
                booleanValueOfCanPlayToday = true;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= showOptions ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= booleanValueOfCanPlayToday ? 4096L : 2048L;
            }
            cardFourVisibility = booleanValueOfCanPlayToday ? 4 : 0;
            optionsVisibility = showOptions ? 0 : 4;
        } else {
            optionsVisibility = 0;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.cardOne.setVisibility(cardOneVisibility);
        }
        // Listeners are attached only in a full refresh (64). cardOne, cardTwo and cardThree go
        // through ViewBindings.setDebouncedClickListener, while headerImage gets a plain listener.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.setDebouncedClickListener(this.cardOne, this.clickListener2);
            this.headerImage.setOnClickListener(this.clickListener4);
            ViewBindings.setDebouncedClickListener(this.cardTwo, this.clickListener1);
            ViewBindings.setDebouncedClickListener(this.cardThree, this.clickListener3);
        }
        // Each view update from here on uses the mask that guarded computing its value, so a view
        // is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindings.setHtmlText(this.bodyText, stringValueOfBodyText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextStyler.setStyledText(this.areaText, stringValueOfTopInfo);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextStyler.setStyledText(this.pointsText, activityPointText);
        }
        // Applied together because both come from the same triviaUnavailable and canPlayToday
        // outcome.
        if ((dirtyFlags & 0x63L) != 0) {
            this.optionsContainer.setVisibility(optionsVisibility);
            this.cardFour.setVisibility(cardFourVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.cardThree.setVisibility(cardThreeVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 is part of every mask, so the next pass recomputes
            // and applies everything, click listeners included.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
