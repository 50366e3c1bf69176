/*
 * Keeps the contact-us views in step with a ContactUsViewModel through a bit mask of pending
 * changes. Setters and LiveData callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the mask under the lock and updates only the views whose
 * bits were set. It observes the model's loading, message and send-enabled values, routes
 * send-button clicks to sendFeedback, and runs the included header binding in the same pass.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.m3.mya.ui.settings.contact_us.ContactUsViewModel;

public class ContactUsBindingImpl extends ContactUsBindingBase implements listeners.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven mapped slots; the included header layout sits inside the view at index 1 and is
        // bound into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"item_preference_header"},
                new int[] {5},
                new int[] {com.m3.mya.ui.settings.SettingsLayoutIds.layoutItemPreferenceHeader});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is mapped into slot 6, which the constructor passes on as
        // emailLayout.
        sViewsWithIds.put(com.m3.mya.ui.settings.SettingsViewIds.settingsViewIdTwo, 6);
    }

    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailInput;

    // Writes the edited text back into the view model's message
    private androidx.databinding.InverseBindingListener emailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String oldValue = adapters.TextBindingAdapters.getText(emailInput);
            ContactUsViewModel viewModel = ContactUsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> textLiveData = viewModel.getMessage();
                if (textLiveData != null) {
                    textLiveData.setValue(oldValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loading, 0x2 header, 0x4 message, 0x8 send enabled, 0x10 view model, 0x20 full
     * refresh. It starts as all ones until the constructor's invalidateAll sets it to 0x20. Always
     * read and written under synchronized(this).
     */
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener clickListener;

    public ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange; the
        // slot indexes must match the mapBindings layout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (PreferenceHeaderBindingBase) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.messageText.setTag(null);
        setContainedBinding(headerBinding);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Calls back into onClick with source id 1; the send button gets this listener during the
        // first executeBindings.
        this.clickListener = new listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than ORed, because 0x20 is part of every mask in
            // executeBindings, so this one bit forces a full refresh.
            dirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts too, since its bindings run at the end of this
        // binding's pass.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each handler marks its bit only for the all-fields id; a true result tells the base class a
     * rebind is needed, and false leaves the change ignored.
     */
    private boolean onHeader(PreferenceHeaderBindingBase header, int fieldId) {
        if (fieldId == com.m3.mya.ui.settings.SettingsConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelMessageChanged(MutableLiveData<String> viewModelMessage, int fieldId) {
        if (fieldId == com.m3.mya.ui.settings.SettingsConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelLoadingChanged(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == com.m3.mya.ui.settings.SettingsConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelSendEnabledChanged(LiveData<Boolean> viewModelSendEnabled, int fieldId) {
        if (fieldId == com.m3.mya.ui.settings.SettingsConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // The case number is the local field id: 0 loading, 2 message and 3 send enabled as
        // registered in executeBindings, and 1 the header.
        switch (localFieldId) {
            case 0 :
                return onViewModelLoadingChanged((LiveData<Boolean>) variable, bindingComponentId);
            case 1 :
                return onHeader((PreferenceHeaderBindingBase) variable, bindingComponentId);
            case 2 :
                return onViewModelMessageChanged((MutableLiveData<String>) variable, bindingComponentId);
            case 3 :
                return onViewModelSendEnabledChanged((LiveData<Boolean>) variable, bindingComponentId);
        }
        return false;
    }

    @Override
    public void setViewModel(ContactUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in all three value masks, so a new model makes the next pass re-read and
            // re-register all three LiveData values.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.m3.mya.ui.settings.SettingsConstants.viewModel);
        super.requestRebind();
    }

    /**
     * Callbacks
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A click before any view model is set does nothing.
        ContactUsViewModel viewModel = this.viewModel;
        if ((viewModel) != null) {
            viewModel.sendFeedback();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactUsViewModel viewModel = this.viewModel;
        boolean emailInputEnabled = false;
        String viewModelMessageValue = null;
        boolean sendButtonEnabled = false;
        // 0x3d covers every bit except the header's 0x2, so a header-only change skips the model.
        // For example, a loading change sets 0x1, which passes 0x3d and 0x31 but not 0x34 or 0x38.
        // As a result, only the input's enabled state is updated.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                }
                // Moves observation under id 0 to the current LiveData, or drops it when that is
                // null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoading);
                // The input is editable only while nothing is loading
                emailInputEnabled = !safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageValue = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelSendEnabled = null;
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                updateLiveDataRegistration(3, viewModelSendEnabled);
                // safeUnbox turns a null Boolean into false, so the button stays disabled while
                // the model or value is missing; for loading, the same rule leaves the input
                // enabled.
                sendButtonEnabled = safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
            }
        }
        // One-time setup, run only after invalidateAll: static texts, the header title, the text
        // watcher and the click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            adapters.TextBindingAdapters.setText(this.messageText,
                    this.messageText.getResources().getString(com.m3.mya.ui.settings.SettingsStringIds.settingsString15,
                            this.messageText.getResources().getString(com.m3.mya.ui.settings.SettingsStringIds.settingsString1)));
            this.headerBinding.setText(getRoot().getResources().getString(com.m3.mya.ui.settings.SettingsStringIds.settingsString9));
            adapters.TextBindingAdapters.setTextWatcher(this.emailInput, null, null, null, this.emailTextWatcher);
            this.sendButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.emailInput.setEnabled(emailInputEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            adapters.TextBindingAdapters.setText(this.emailInput, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.sendButton.setEnabled(sendButtonEnabled);
        }
        // Runs the header's own pending bindings, such as the title set above, within this same
        // pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.m3.mya.ui.settings.SettingsConstants.viewModel == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
