/*
 * Binds a HomeViewModel and an outside click listener to the activity point card. A loading flag,
 * a boolean read through getActivityPointHidden, an animated summary, a title and a point summary
 * each drive the visibility, text or progress of the card's views. Setters and LiveData callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * reads only the LiveData whose bits are set, re-registers each under a fixed local id from 0 to
 * 4, and writes just the affected views. The included annotation binding is invalidated, given the
 * lifecycle owner and the expanded state, and flushed together with this one.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextStyler;
import app.binding.ViewBindings;
import app.home.callback.HomeClickHandler;
import app.model2.PointSummary;
import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.ui.home.HomeViewModel;
import com.m3.mya.ui.home.BR;
import com.m3.mya.ui.home.IdRes;
import com.m3.mya.ui.home.LayoutRes;
import com.m3.mya.ui.home.MarkupBalloonView;
import com.m3.mya.ui.home.StringRes;
import com.m3.mya.ui.home.activity_point.ActivityPointProgressBar;

/**
 * Binds an HomeViewModel and a click listener into the activity point layout, including
 * the nested annotation binding. It implements ClickCallback so that taps on the annotation frame
 * reach the view model.
 */
public class ActivityPointBinding extends ActivityPointBindingBase implements HomeClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots; the single include places the annotation layout's binding
        // in slot 8, under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_in_session_annotation"},
            new int[] {8},
            new int[] {LayoutRes.VIEW_IN_SESSION_ANNOTATION});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id, without binding tags, fill slots 9 and 10 (the barrier and the
        // divider).
        sViewsWithIds.put(IdRes.BARRIER, 9);
        sViewsWithIds.put(IdRes.DIVIDER, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView statusText;
    /**
     * Nested binding taken from slot 8; invalidation, the pending check, the lifecycle owner and
     * each execute pass are forwarded to it.
     */
    private final AnnotationContentBinding sessionAnnotationBinding;
    // listeners
    private final View.OnClickListener clickCallback;

    /**
     * Bit map: 0x1 to 0x10 mark changes in the LiveData registered under local ids 0 to 4, 0x20
     * the click handler, 0x40 the view model and 0x80 a full rebind; higher bits only record
     * branch outcomes inside executeBindings. It starts at -1, so the binding reports pending work
     * until the constructor's invalidateAll sets it to 0x80.
     */
    private long dirtyFlags = -1L;

    public ActivityPointBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 11 slots by index, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registrations this binding tracks, matching the ids used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (ActivityPointProgressBar) bindings[4]
            , (Barrier) bindings[9]
            , (FrameLayout) bindings[3]
            , (MarkupBalloonView) bindings[1]
            , (View) bindings[10]
            );
        // The tags were only needed by mapBindings to place views in slots, so they are cleared
        // once the views are held in fields.
        this.actionText.setTag(null);
        this.progressBar.setTag(null);
        this.annotationFrame.setTag(null);
        this.balloonView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sessionAnnotationBinding = (AnnotationContentBinding) bindings[8];
        setContainedBinding(this.sessionAnnotationBinding);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new HomeClickHandler(this, 1);
        // Schedules the first bind; without it no view would get a value until a setter or a
        // LiveData change ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x80 alone passes every mask in executeBindings, so
                // all views are rewritten and all LiveData re-read.
                dirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the annotation.
        sessionAnnotationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings here is what
        // flushes it.
        if (sessionAnnotationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave state untouched and return false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Only marks 0x20; executeBindings then reattaches this listener to the action text
        // without re-reading view model data, because 0xdf excludes that bit.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding observes its LiveData under the same lifecycle.
        sessionAnnotationBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // 0x40 is in every mask that reads view model data, so a new view model re-reads all five
        // LiveData and moves their registrations off the old objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 loading, 1 the
        // getActivityPointHidden flag, 2 the animated summary, 3 the title, 4 the point summary;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsExpanded((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePoint((LiveData<PointSummary<ActivityPoint>>) object, fieldId);
            case 3 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangePointValue((LiveData<PointSummary<ActivityPoint>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExpanded(LiveData<Boolean> IsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoint(LiveData<PointSummary<ActivityPoint>> Point, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointValue(LiveData<PointSummary<ActivityPoint>> PointValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Copied once so the null check and the call use the same reference; with no view model
        // the tap does nothing.
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickOpenedBonusRoulette();
        }
    }

    @Override
    protected void executeBindings() {
        boolean viewModelIsExpandedBoolean = false;
        boolean pointValueIsNull = true;
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickHandler;
        HomeViewModel viewModel = mViewModel;
        LiveData<PointSummary<ActivityPoint>> viewModelPointValue = null;
        String pointValueGotValueString = null;
        int actionTextVisibilityInt;
        int statusTextVisibilityInt;
        PointSummary<ActivityPoint> viewModelPointGetValue;
        String viewModelTitleValue;
        PointSummary<ActivityPoint> pointValueValue;
        int labelTextVisibilityInt;
        String valueTextString;
        int annotationFrameVisibilityInt;
        // 0xdf is every trigger except 0x20, so a change to the click handler alone skips all
        // LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            long isLoadingFlags = dirtyFlags & 0xc1L;
            if (isLoadingFlags != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a missing value into false, so no view model or no value yet
                // counts as not loading and both texts stay visible. While loading, the action
                // text is GONE and the status text INVISIBLE, which keeps its space.
                boolean viewModelIsLoadingBoolean = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if (isLoadingFlags != 0) {
                    dirtyFlags |= viewModelIsLoadingBoolean ? 0xa00L : 0x500L;
                }
                actionTextVisibilityInt = viewModelIsLoadingBoolean ? View.GONE : View.VISIBLE;
                statusTextVisibilityInt = viewModelIsLoadingBoolean ? View.INVISIBLE : View.VISIBLE;
            } else {
                actionTextVisibilityInt = 0;
                statusTextVisibilityInt = 0;
            }
            // The mask also holds 0x10 because the balloon visibility below depends on both this
            // flag and the point summary.
            long isExpandedFlags = dirtyFlags & 0xd2L;
            if (isExpandedFlags != 0) {
                LiveData<Boolean> viewModelIsExpanded;
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.getActivityPointHidden();
                } else {
                    viewModelIsExpanded = null;
                }
                updateLiveDataRegistration(1, viewModelIsExpanded);
                viewModelIsExpandedBoolean = safeUnbox(viewModelIsExpanded != null ? viewModelIsExpanded.getValue() : null);
                if (isExpandedFlags != 0) {
                    // 0x8000 marks the flag as true and 0x4000 as false; only 0x4000 is read
                    // later, to gate the balloon's point-summary check.
                    if (viewModelIsExpandedBoolean) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= viewModelIsExpandedBoolean ? 0x20000L : 0x10000L;
                }
                // The frame is GONE when the flag is false. The result is only applied under 0xc2,
                // so a pass entered through 0x10 alone leaves the frame untouched.
                if ((dirtyFlags & 0xc2L) != 0 && !viewModelIsExpandedBoolean) {
                    annotationFrameVisibilityInt = View.GONE;
                } else {
                    annotationFrameVisibilityInt = View.VISIBLE;
                }
            } else {
                viewModelIsExpandedBoolean = false;
                annotationFrameVisibilityInt = 0;
            }
            // The animated summary at id 2 feeds only the progress bar; the value text and the
            // label use the separate summary at id 4.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<PointSummary<ActivityPoint>> viewModelPoint;
                if (viewModel != null) {
                    // read viewModel.point
                    viewModelPoint = viewModel.getActivityPointAnimatedSummary();
                } else {
                    viewModelPoint = null;
                }
                updateLiveDataRegistration(2, viewModelPoint);
                if (viewModelPoint != null) {
                    viewModelPointGetValue = viewModelPoint.getValue();
                } else {
                    viewModelPointGetValue = null;
                }
            } else {
                viewModelPointGetValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getActivityPointText();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleValue = null;
                }
            } else {
                viewModelTitleValue = null;
            }
            long pointValueFlags = dirtyFlags & 0xd0L;
            if (pointValueFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.pointValue
                    viewModelPointValue = viewModel.getActivityPointSummary();
                } else {
                    viewModelPointValue = null;
                }
                updateLiveDataRegistration(4, viewModelPointValue);
                if (viewModelPointValue != null) {
                    pointValueValue = viewModelPointValue.getValue();
                } else {
                    pointValueValue = null;
                }
                ActivityPoint pointValueData;
                boolean pointValueIsCompleted;
                if (pointValueValue != null) {
                    pointValueData = pointValueValue.getGot();
                    pointValueIsCompleted = pointValueValue.isCompleted();
                } else {
                    pointValueData = null;
                    pointValueIsCompleted = false;
                }
                if (pointValueFlags != 0) {
                    dirtyFlags |= pointValueIsCompleted ? 0x2000L : 0x1000L;
                }
                if (pointValueData != null) {
                    pointValueGotValueString = pointValueData.getValueString();
                }
                // Example: a completed summary shows the label (VISIBLE), while an incomplete or
                // missing one removes it (GONE).
                labelTextVisibilityInt = pointValueIsCompleted ? View.VISIBLE : View.GONE;
                // Formatted from the got value's string; with no summary or no got value, the
                // format receives null as its argument.
                valueTextString = valueText.getResources().getString(StringRes.POINT_VALUE_FORMAT, pointValueGotValueString);
            } else {
                valueTextString = null;
                pointValueValue = null;
                labelTextVisibilityInt = 0;
            }
        } else {
            valueTextString = null;
            viewModelTitleValue = null;
            viewModelPointGetValue = null;
            pointValueValue = null;
            annotationFrameVisibilityInt = 0;
            actionTextVisibilityInt = 0;
            statusTextVisibilityInt = 0;
            labelTextVisibilityInt = 0;
        }
        // the balloon is gone while expanded, otherwise invisible until a point value exists
        long pointValueNullFlags = dirtyFlags & 0x4000L;
        int balloonViewVisibilityInt;
        // Entered only when the flag read through getActivityPointHidden was false in this pass.
        if (pointValueNullFlags != 0) {
            // Re-fetched and re-registered because a pass started by 0x2 alone skipped the point
            // summary block and left viewModelPointValue null.
            if (viewModel != null) {
                // read viewModel.pointValue
                viewModelPointValue = viewModel.getActivityPointSummary();
            }
            updateLiveDataRegistration(4, viewModelPointValue);
            // Falls back to pointValueValue when no LiveData was obtained. Example: with no view
            // model the result is null and the balloon is INVISIBLE; with a summary value present
            // it is VISIBLE.
            if ((viewModelPointValue != null ? viewModelPointValue.getValue() : pointValueValue) != null) {
                pointValueIsNull = false;
            }
            if (pointValueNullFlags != 0) {
                dirtyFlags |= pointValueIsNull ? 0x80000L : 0x40000L;
            }
            if (pointValueIsNull) {
                balloonViewVisibilityInt = View.INVISIBLE;
            } else {
                balloonViewVisibilityInt = View.VISIBLE;
            }
        } else {
            balloonViewVisibilityInt = 0;
        }
        // When the flag is true, 0x4000 was not set, so the value is still 0 from the else branch
        // and is replaced by GONE here.
        long balloonViewFlags = dirtyFlags & 0xd2L;
        if (balloonViewFlags != 0) {
            if (viewModelIsExpandedBoolean) {
                balloonViewVisibilityInt = View.GONE;
            }
        } else {
            balloonViewVisibilityInt = 0;
        }
        // The outside click handler goes on the action text and is refreshed on 0x20 or on a full
        // rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.actionText.setVisibility(actionTextVisibilityInt);
            this.statusText.setVisibility(statusTextVisibilityInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Passes the animated summary as it is, including null when no view model is set.
            ActivityPointProgressBar.updateProgress(this.progressBar, viewModelPointGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.annotationFrame.setVisibility(annotationFrameVisibilityInt);
            // The nested binding receives the same flag; its own bindings run through
            // executeBindingsOn at the end of this pass.
            this.sessionAnnotationBinding.setExpanded(viewModelIsExpandedBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only on a full rebind (0x80); the listener object never changes, so later
            // passes do not touch it.
            ViewBindings.setDebouncedClickListener(this.annotationFrame, clickCallback);
        }
        if (balloonViewFlags != 0) {
            this.balloonView.setVisibility(balloonViewVisibilityInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextStyler.setStyledText(this.valueText, valueTextString);
            this.labelText.setVisibility(labelTextVisibilityInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextStyler.setStyledText(this.statusText, viewModelTitleValue);
        }
        // Flushes the nested binding after this one's views, so both reflect the same pass.
        executeBindingsOn(sessionAnnotationBinding);
    }
}
