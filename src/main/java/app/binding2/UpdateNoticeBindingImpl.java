/*
 * Concrete binding for the update notice screen. It shows the notice's message, or a default
 * string resource when the message is null, and forwards taps on the action button to
 * ForceUpdateViewModel.openStoreUrl with the current notice. The setters mark dirty bits (0x1
 * notice, 0x2 view model, 0x4 full refresh) and request a rebind. executeBindings takes and clears
 * the bits under the lock, then updates only the views tied to them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.di.TabColorIds;
import app.di.TabTitleIds;
import callback.ClickCallback;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.domain.model.UpdateNotice;
import com.m3.mya.ui.ForceUpdateViewModel;

public class UpdateNoticeBindingImpl extends UpdateNoticeBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the icon, title and guideline are found by id, in slots 3 to 5. Slots 1 and 2, the
        // message and the button, carry bindings and are found by their layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(TabTitleIds.icon, 3);
        sViewsWithIds.put(TabTitleIds.title, 4);
        sViewsWithIds.put(TabTitleIds.guideline, 5);
    }

    public UpdateNoticeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UpdateNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full refresh, so executeBindings sets the click listener as well as
            // the message.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotice(UpdateNotice Notice) {
        this.notice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ForceUpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model is read only when a click arrives, so this bit triggers a rebind that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_1) {
        // localize variables for thread safety
        // notice
        UpdateNotice notice = this.notice;
        // viewModel
        ForceUpdateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Both fields are read at click time, so the latest setNotice applies; notice may
            // still be null here.
            viewModel.openStoreUrl(notice);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notice
        UpdateNotice notice = this.notice;
        // notice.message
        String noticeMessage = null;
        // notice.message == null
        boolean noticeMessageNull = false;

        // 0x5 is the notice bit or the full-refresh bit. For example, after setNotice alone the
        // flags are 0x1, so the message is rebound but the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {


            noticeMessage = notice != null ? notice.getMessage() : null;
            noticeMessageNull = (noticeMessage) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (noticeMessageNull) {
                    // Bits 0x10 and 0x8 record which branch was taken in the local copy only;
                    // nothing below reads them.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // a missing message falls back to the default text
        if ((dirtyFlags & 0x5L) != 0 && noticeMessageNull) {

                // A null message, including one from a null notice, shows the defaultNoticeMessage
                // string resource instead.
                noticeMessage = messageView.getResources().getString(TabColorIds.defaultNoticeMessage);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, since the listener object is fixed for the binding's
            // life and reads its data at click time.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapters.setText(this.messageView, noticeMessage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 57 and 59 are the only variable ids this layout accepts; any other id returns false and
        // changes nothing.
        if (57 == variableId) {
            setNotice((UpdateNotice) variable);
        }
        else if (59 == variableId) {
            setViewModel((ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
