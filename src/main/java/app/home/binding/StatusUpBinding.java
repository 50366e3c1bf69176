/*
 * Binds a StatusUpViewModel to the status-up card. A member status summary, a primary tier and a
 * secondary tier, each a LiveData, drive the tier labels, the icon, the balloon arrow, the
 * remaining-days title, the point count and the graph. setStatusUp and LiveData callbacks set bits
 * in dirtyFlags and request a rebind. executeBindings snapshots the bits, reads only the LiveData
 * whose bits are set, re-registers them under local ids 0 to 2 and updates the matching views. The
 * secondary tier decides both the trend icon and the balloon arrow direction.
 */
package app.home.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model2.MembershipTier;
import androidx.appcompat.content.res.AppCompatResources;
import com.m3.mya.domain.model.MemberStatusSummary;
import com.m3.mya.domain.model.MonthlyMemberStatus;
import com.m3.mya.domain.model.StatusUpActivityPoint;
import com.m3.mya.ui.home.BR;
import com.m3.mya.ui.home.DrawableRes;
import com.m3.mya.ui.home.IdRes;
import com.m3.mya.ui.home.MarkupBalloonView;
import com.m3.mya.ui.home.StatusBindingAdapter;
import com.m3.mya.ui.home.StringRes;
import com.m3.mya.ui.home.status_up.StatusUpGraph;
import com.m3.mya.ui.home.status_up.StatusUpViewModel;

public class StatusUpBinding extends StatusUpBaseBinding  {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views found by id alone fill slots 9 to 13; they carry no bound values, so the
        // constructor does not clear their tags.
        sViewsWithIds.put(IdRes.PROGRESS_LABEL, 9);
        sViewsWithIds.put(IdRes.CONTENT_LAYOUT, 10);
        sViewsWithIds.put(IdRes.HINT_TEXT, 11);
        sViewsWithIds.put(IdRes.ICON_IMAGE, 12);
        sViewsWithIds.put(IdRes.HEADER_LAYOUT, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;

    /**
     * Bit map: 0x1 summary, 0x2 primary tier, 0x4 the LiveData read by getSecondaryStatus, 0x8 the
     * view model, 0x10 a full rebind; higher bits record branch outcomes inside executeBindings.
     * It starts at -1 until the constructor's invalidateAll sets 0x10.
     */
    private long dirtyFlags = -1L;

    public StatusUpBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: tagged views at indices 0 to 8 plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StatusUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each LiveData registration id used in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (MarkupBalloonView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (StatusUpGraph) bindings[2]
            );
        // Tags left by mapBindings are cleared only on the views that receive bound values.
        this.actionButton.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        this.trendIcon.setTag(null);
        this.summaryText.setTag(null);
        this.balloonView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.graphView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x1f, 0x19, 0x1a and 0x1c masks, so every bound view is
                // refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusUp == variableId) {
            setStatusUp((StatusUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusUp(StatusUpViewModel StatusUp) {
        // 0x8 is part of every view mask, so a new view model re-reads all three LiveData and
        // moves their registrations.
        this.mViewModel = StatusUp;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusUp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateLiveDataRegistration: 0 is the summary, 1 the primary tier and 2 the
        // secondary tier; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((LiveData<MemberStatusSummary>) object, fieldId);
            case 1 :
                return onChangePrimaryStatus((LiveData<MembershipTier>) object, fieldId);
            case 2 :
                return onChangeNextTier((LiveData<MembershipTier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(LiveData<MemberStatusSummary> Summary, int fieldId) {
        // Only whole-value changes mark a bit; a true return makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryStatus(LiveData<MembershipTier> PrimaryStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextTier(LiveData<MembershipTier> NextTier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change during binding triggers a new
            // pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusUpViewModel viewModel = mViewModel;
        long secondaryStatusFlags = dirtyFlags & 0x1cL;
        // TIER_FORMAT is chosen only when the secondary bits are set, and only then is it used, in
        // the bindTier call for the rating text.
        int ratingTextFormat = secondaryStatusFlags != 0 ? StringRes.TIER_FORMAT : 0;
        MemberStatusSummary viewModelMemberStatusSummaryValue;
        String pointToRankUpValueString;
        String titleTextString;
        MembershipTier nextTermStatusParent;
        MembershipTier viewModelPrimaryStatusValue;
        MembershipTier viewModelSecondaryStatusValue;
        boolean secondaryStatusIsPlatinum;
        MarkupBalloonView.ArrowDirection balloonViewArrowDirection;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a summary change, a new view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<MemberStatusSummary> viewModelMemberStatusSummary;
                if (viewModel != null) {
                    // read viewModel.memberStatusSummary
                    viewModelMemberStatusSummary = viewModel.getMemberStatusSummary();
                } else {
                    viewModelMemberStatusSummary = null;
                }
                updateLiveDataRegistration(0, viewModelMemberStatusSummary);
                if (viewModelMemberStatusSummary != null) {
                    viewModelMemberStatusSummaryValue = viewModelMemberStatusSummary.getValue();
                } else {
                    viewModelMemberStatusSummaryValue = null;
                }
                StatusUpActivityPoint pointToRankUp;
                MonthlyMemberStatus nextTermStatus;
                int remainDays;
                if (viewModelMemberStatusSummaryValue != null) {
                    pointToRankUp = viewModelMemberStatusSummaryValue.getPointToRankUp();
                    nextTermStatus = viewModelMemberStatusSummaryValue.getNextTermStatus();
                    remainDays = viewModelMemberStatusSummaryValue.getRemainDays();
                } else {
                    // Without a summary the days default to 0, and the count, the next-tier label
                    // and the graph all receive null.
                    remainDays = 0;
                    pointToRankUp = null;
                    nextTermStatus = null;
                }
                pointToRankUpValueString = pointToRankUp != null ? pointToRankUp.getValueString() : null;
                MembershipTier nextTermMemberStatus;
                if (nextTermStatus != null) {
                    nextTermMemberStatus = nextTermStatus.getMemberStatus();
                } else {
                    nextTermMemberStatus = null;
                }
                // Example: 12 remaining days are passed as the single format argument of
                // REMAIN_DAYS_FORMAT, and with no summary 0 is passed.
                titleTextString = titleText.getResources().getString(StringRes.REMAIN_DAYS_FORMAT, Integer.valueOf(remainDays));
                // The summary text shows the parent tier of the next term's member status, not the
                // status itself.
                nextTermStatusParent = nextTermMemberStatus != null ? nextTermMemberStatus.getParent() : null;
            } else {
                titleTextString = null;
                nextTermStatusParent = null;
                viewModelMemberStatusSummaryValue = null;
                pointToRankUpValueString = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<MembershipTier> viewModelPrimaryStatus;
                if (viewModel != null) {
                    // read viewModel.primaryStatus
                    viewModelPrimaryStatus = viewModel.getPrimaryStatus();
                } else {
                    viewModelPrimaryStatus = null;
                }
                updateLiveDataRegistration(1, viewModelPrimaryStatus);
                if (viewModelPrimaryStatus != null) {
                    viewModelPrimaryStatusValue = viewModelPrimaryStatus.getValue();
                } else {
                    viewModelPrimaryStatusValue = null;
                }
            } else {
                viewModelPrimaryStatusValue = null;
            }
            if (secondaryStatusFlags != 0) {
                LiveData<MembershipTier> viewModelSecondaryStatus;
                if (viewModel != null) {
                    // read viewModel.secondaryStatus
                    viewModelSecondaryStatus = viewModel.getSecondaryStatus();
                } else {
                    viewModelSecondaryStatus = null;
                }
                updateLiveDataRegistration(2, viewModelSecondaryStatus);
                if (viewModelSecondaryStatus != null) {
                    viewModelSecondaryStatusValue = viewModelSecondaryStatus.getValue();
                } else {
                    viewModelSecondaryStatusValue = null;
                }
                // A null secondary tier (no view model or no value yet) counts as not platinum.
                secondaryStatusIsPlatinum = viewModelSecondaryStatusValue == MembershipTier.PLATINUM;
                if (secondaryStatusFlags != 0) {
                    // Platinum sets 0x100 and 0x40, and any other tier sets 0x80 and 0x20; 0x20
                    // then gates the gold check below.
                    dirtyFlags |= secondaryStatusIsPlatinum ? 0x140L : 0xa0L;
                }
                // Platinum points the balloon arrow to the top; every other tier, including null,
                // points it to the bottom.
                balloonViewArrowDirection = secondaryStatusIsPlatinum ? MarkupBalloonView.ArrowDirection.Top : MarkupBalloonView.ArrowDirection.Bottom;
            } else {
                secondaryStatusIsPlatinum = false;
                viewModelSecondaryStatusValue = null;
                balloonViewArrowDirection = null;
            }
        } else {
            secondaryStatusIsPlatinum = false;
            titleTextString = null;
            nextTermStatusParent = null;
            viewModelSecondaryStatusValue = null;
            viewModelPrimaryStatusValue = null;
            viewModelMemberStatusSummaryValue = null;
            balloonViewArrowDirection = null;
            pointToRankUpValueString = null;
        }
        // below platinum the icon depends on whether the tier is gold
        long notPlatinumFlags = dirtyFlags & 0x20L;
        Drawable trendIconDrawable;
        // Entered only for a non-platinum secondary tier in this pass.
        if (notPlatinumFlags != 0) {
            boolean secondaryStatusIsGold = viewModelSecondaryStatusValue == MembershipTier.GOLD;
            if (notPlatinumFlags != 0) {
                dirtyFlags |= secondaryStatusIsGold ? 0x400L : 0x200L;
            }
            // Example: GOLD gives the gold icon, while any other non-platinum tier or null gives
            // the default icon.
            trendIconDrawable = secondaryStatusIsGold ? AppCompatResources.getDrawable(trendIcon.getContext(), DrawableRes.TIER_ICON_GOLD)
                    : AppCompatResources.getDrawable(trendIcon.getContext(), DrawableRes.TIER_ICON_DEFAULT);
        } else {
            trendIconDrawable = null;
        }
        long trendIconFlags = dirtyFlags & 0x1cL;
        // For platinum the drawable is still null, since 0x20 was not set, and is replaced with
        // the platinum icon here; when no secondary bits are set it is nulled and not applied.
        if (trendIconFlags != 0) {
            if (secondaryStatusIsPlatinum) {
                trendIconDrawable = AppCompatResources.getDrawable(trendIcon.getContext(), DrawableRes.TIER_ICON_PLATINUM);
            }
        } else {
            trendIconDrawable = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The primary tier is drawn on the action button with true and no format, and is
            // refreshed on 0x2, 0x8 or 0x10.
            StatusBindingAdapter.bindTier(this.actionButton, viewModelPrimaryStatusValue, true, null);
        }
        if (trendIconFlags != 0) {
            // The rating text, trend icon and balloon arrow all follow the secondary tier and
            // share one mask, 0x1c.
            StatusBindingAdapter.bindTier(this.ratingText, viewModelSecondaryStatusValue, false, ratingTextFormat);
            this.trendIcon.setImageDrawable(trendIconDrawable);
            MarkupBalloonView.setDirection(this.balloonView, balloonViewArrowDirection);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.countText.setText(pointToRankUpValueString);
            StatusBindingAdapter.bindTier(this.summaryText, nextTermStatusParent, false, null);
            this.titleText.setText(titleTextString);
            // The graph receives the whole summary, or null when there is no view model or no
            // value.
            StatusUpGraph.update(this.graphView, viewModelMemberStatusSummaryValue);
        }
    }
}
