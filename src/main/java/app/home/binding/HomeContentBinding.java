/*
 * Binds the home content layout to a HomeViewModel. It maps the layout's views and two included
 * child bindings, observes the view model's trivia status LiveData, and routes two click listeners
 * back into view model calls. Setters and LiveData changes only mark bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and does only
 * the work the set bits call for. Both child bindings get the same lifecycle owner, are
 * invalidated together with this binding, and run their own bindings at the end of each pass.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.home.callback.HomeClickHandler;
import com.m3.mya.domain.model.EventStatus;
import com.m3.mya.ui.home.HomeViewModel;
import com.m3.mya.ui.home.BR;
import com.m3.mya.ui.home.IdRes;
import com.m3.mya.ui.home.LayoutRes;

public class HomeContentBinding extends HomeContentBindingBase implements HomeClickHandler.ClickCallback {

    /**
     * Declares that the view in binding slot 1 includes two layouts, whose bindings land in slots
     * 3 and 4. The private constructor casts those slots to EntertainmentContentBinding and
     * AnnotationContentBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener entertainmentClickListener;
    private final AnnotationContentBinding annotationContent;
    private final EntertainmentContentBinding entertainmentContent;
    @NonNull
    private final ConstraintLayout contentLayout;
    private final View.OnClickListener sessionClickListener;
    // bit 0: event status, bit 1: view model, bit 2: static bindings
    private long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[]{"view_entertainment_content", "view_in_session_annotation"}, new int[]{3, 4}, new int[]{LayoutRes.VIEW_ENTERTAINMENT_CONTENT, LayoutRes.VIEW_IN_SESSION_ANNOTATION});
        viewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array that the private constructor unpacks; for
        // example primaryView goes to slot 6 and labelText to slot 10.
        viewsWithIds.put(IdRes.tertiaryView, 5);
        viewsWithIds.put(IdRes.primaryView, 6);
        viewsWithIds.put(IdRes.secondaryView, 7);
        viewsWithIds.put(IdRes.contentFrame, 8);
        viewsWithIds.put(IdRes.iconImage, 9);
        viewsWithIds.put(IdRes.labelText, 10);
    }

    public HomeContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexes 0 to 10, matching the slots used by includes
        // and viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the trivia status LiveData,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1, (View) bindings[6], (View) bindings[7], (View) bindings[5], (ImageView) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[8], (FrameLayout) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        entertainmentContent = (EntertainmentContentBinding) bindings[3];
        setContainedBinding(entertainmentContent);
        annotationContent = (AnnotationContentBinding) bindings[4];
        setContainedBinding(annotationContent);
        contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        bottomContainer.setTag(null);
        setRootTag(root);
        // The ids passed here come back as fieldId in onClick: 1 calls onClickOpenedTrivia and 2
        // calls onClickOpenedBonusRoulette.
        entertainmentClickListener = new HomeClickHandler(this, 1);
        sessionClickListener = new HomeClickHandler(this, 2);
        // Replaces the -1 set above with 4, so the first pass wires the listeners and reads the
        // status, and also invalidates both child bindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included layouts follows the same
        // lifecycle as this binding.
        entertainmentContent.setLifecycleOwner(lifecycleOwner);
        annotationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object value, int i) {
        switch (fieldId) {
            case 0:
                // Field 0 is the trivia status LiveData; the returned flag tells the base class
                // whether to schedule a rebind.
                return onStatusChanged((LiveData<EventStatus>) value, i);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 1, so the next pass re-reads the status LiveData but leaves the listeners
            // alone, because bit 2 stays clear.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int fieldId, android.view.View view) {
        if (fieldId == 1) {
            if (viewModel != null) {
                viewModel.onClickOpenedTrivia();
            }
        } else if (fieldId == 2) {
            if (viewModel != null) {
                viewModel.onClickOpenedBonusRoulette();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change flagged during the
            // pass lands in the next pass instead of being lost.
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean expanded = false;
        HomeViewModel viewModel = this.viewModel;
        // Any of bits 0 to 2 triggers a fresh read of the status. For example, after only
        // setViewModel the snapshot is 2: 2 & 7 is nonzero, so the status is read, while 2 & 4 is
        // zero, so the listeners are not touched.
        if ((dirtyFlagsSnapshot & 7L) != 0) {
            LiveData<EventStatus> eventStatus = null;
            if (viewModel != null) {
                eventStatus = viewModel.getTriviaStatus();
            }
            // Registering under field 0 moves observation to the current LiveData, or drops it
            // when null, so later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, eventStatus);
            EventStatus value = eventStatus != null ? eventStatus.getValue() : null;
            // With no view model, no LiveData or no value yet, expanded stays false.
            expanded = value == EventStatus.Opened;
        }
        // Bit 2 is set only by invalidateAll, so the listeners and the fixed expanded state are
        // applied once per full invalidation.
        if ((dirtyFlagsSnapshot & 4L) != 0) {
            entertainmentContent.setExpanded(true);
            entertainmentContent.setClickListener(entertainmentClickListener);
            contentLayout.setOnClickListener(sessionClickListener);
        }
        if ((dirtyFlagsSnapshot & 7L) != 0) {
            annotationContent.setExpanded(expanded);
        }
        // The children run last so the values set on them above take effect in this same pass.
        executeBindingsOn(entertainmentContent);
        executeBindingsOn(annotationContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that the setters and executeBindings use; the children
            // are asked only when this binding has nothing pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (entertainmentContent.hasPendingBindings()) {
            return true;
        }
        if (annotationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        entertainmentContent.invalidateAll();
        annotationContent.invalidateAll();
        requestRebind();
    }

    private boolean onStatusChanged(LiveData<EventStatus> liveData, int i) {
        // Only notifications with id BR._all set bit 0; any other id returns false, so no rebind
        // is scheduled.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
}
