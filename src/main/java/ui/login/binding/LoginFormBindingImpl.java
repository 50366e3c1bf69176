/*
 * Connects the login form's views to a LoginViewModel in both directions. executeBindings reads
 * seven LiveData values from the model, each held in its own observer slot, and writes text,
 * visibility and enabled state to the views. Edits in the two text inputs flow back to the model's
 * username and password through the two InverseBindingListeners. Button clicks, the password
 * field's enter action and focus changes call methods on the model. A bit mask in dirtyFlags,
 * guarded by synchronizing on this, records what changed: bits 0x1 to 0x40 follow the seven slots,
 * 0x80 the view model and 0x100 a full invalidation, and executeBindings reruns only the steps
 * whose mask overlaps those bits.
 */
package ui.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m3.mya.ui.login.BR;
import com.m3.mya.ui.login.EditTextListeners;
import com.m3.mya.ui.login.LoginStringIds;
import com.m3.mya.ui.login.LoginViewIds;
import com.m3.mya.ui.login.LoginViewModel;
import callback.ClickCallbacks;
import callback.FocusCallbacks;
import callback.TextCallbacks;
import app.binding.ViewBindings;
import adapters.TextBindingAdapters;

/**
 * Implements the three callback interfaces so the listener objects created in the constructor can
 * route back to onClick, onAction and onFocusChange, each carrying an id.
 */
public class LoginFormBindingImpl extends LoginFormBinding implements ClickCallbacks.ViewCallbackListener,
        TextCallbacks.OnActionListener, FocusCallbacks.OnFocusChangeListener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views executeBindings never touches (container, logo and the two
        // input layouts) to slots 9 to 12 of the 13-slot array from mapBindings. Slots 0 to 8 come
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LoginViewIds.FORM_CONTAINER, 9);
        sViewsWithIds.put(LoginViewIds.FORM_LOGO, 10);
        sViewsWithIds.put(LoginViewIds.PASSWORD_LAYOUT, 11);
        sViewsWithIds.put(LoginViewIds.EMAIL_LAYOUT, 12);
    }

    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    /**
     * Runs when the user edits emailInput and copies its text into the model's username LiveData,
     * the same LiveData executeBindings writes back into emailInput. With no model or a null
     * LiveData the edit is dropped.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        public void onChange() {
            String username = TextBindingAdapters.getText(emailInput);
            LoginViewModel loginViewModel = viewModel;

            if (loginViewModel != null) {
                MutableLiveData<String> usernameLiveData = loginViewModel.getUsername();

                if (usernameLiveData != null) {
                    usernameLiveData.setValue(username);
                }
            }
        }
    };
    /**
     * Does the same for passwordInput and the model's password LiveData.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        public void onChange() {
            String password = TextBindingAdapters.getText(passwordInput);
            LoginViewModel loginViewModel = viewModel;

            if (loginViewModel != null) {
                MutableLiveData<String> passwordLiveData = loginViewModel.getPassword();

                if (passwordLiveData != null) {
                    passwordLiveData.setValue(password);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100
     * alone, a bit that every read step in executeBindings includes.
     */
    private long dirtyFlags = -1L;
    /**
     * These listener objects are built once in the constructor, using the ids that onClick,
     * onAction and onFocusChange switch on. They are attached only on a pass with bit 0x100 set.
     */
    private final android.view.View.OnClickListener clickListener;
    private final Runnable focusListener;
    private final View.OnClickListener registerClickListener;
    private final EditTextListeners.OnFocusChangeCallback emailFocusListener;
    private final android.view.View.OnClickListener backClickListener;
    private final EditTextListeners.OnFocusChangeCallback passwordFocusListener;

    /**
     * mapBindings walks the root view into a 13-slot array, and the private constructor unpacks
     * that array.
     */
    public LoginFormBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Every handler sets bit 1 <<
     * localFieldId; for example slot 4, which executeBindings fills from getLoginEnabled, sets
     * 0x10. A handler returns true only for BR._all, and an unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmail((LiveData<String>) variable, fieldId);
            case 1:
                return onChangeEmailError((MutableLiveData<String>) variable, fieldId);
            case 2:
                return onChangeEnabled((LiveData<Boolean>) variable, fieldId);
            case 3:
                return onChangeShowProgress((LiveData<Boolean>) variable, fieldId);
            case 4:
                return onChangeVisible((LiveData<Boolean>) variable, fieldId);
            case 5:
                return onChangePassword((MutableLiveData<String>) variable, fieldId);
            case 6:
                return onChangePasswordError((LiveData<String>) variable, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x80 is part of every read mask in executeBindings. All seven LiveData are therefore
     * read again and their observer slots move to the new model's LiveData. Listeners are not
     * reattached, because they read viewModel only when they fire.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The ids match those given to the ClickCallbacks objects in the constructor: 6 is
     * loginButton's listener, 5 submitButton's and 4 registerButton's. Unknown ids and a null
     * model do nothing.
     */
    @Override
    public final void onClick(int id, android.view.View view) {
        switch(id) {
            case 6:
                if (this.viewModel != null) {
                    this.viewModel.autoLogin();
                }
                break;
            case 5:
                if (this.viewModel != null) {
                    this.viewModel.onPasswordResetClick();
                }
                break;
            case 4:
                if (this.viewModel != null) {
                    this.viewModel.login();
                }
                break;
        }
    }

    /**
     * Only the password field's enter listener is built with TextCallbacks, so the id is not
     * checked and the call goes straight to login.
     */
    @Override
    public final void onAction(int id) {
        if (viewModel != null) {
            viewModel.login();
        }
    }

    /**
     * Ids 1 and 3 are the email and password focus callbacks. Both pass hasFocus to clearErrorIf,
     * so the two fields behave the same.
     */
    @Override
    public final void onFocusChange(int id, boolean hasFocus) {
        switch(id) {
            case 3:
                if (viewModel != null) {
                    viewModel.clearErrorIf(hasFocus);
                }
                break;
            case 1:
                if (viewModel != null) {
                    viewModel.clearErrorIf(hasFocus);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = viewModel;

        String buttonText = null;
        String password = null;
        LiveData<Boolean> loadingLiveData = null;
        boolean notLoading = false;
        String emailError = null;
        boolean isEnabled = false;
        String email = null;
        LiveData<String> emailErrorLiveData = null;
        int vadd7viewGoneviewVisible = 0;
        Boolean loadingValue = null;
        boolean isEnabledLoading = false;
        boolean visibleEnabledLoading = false;
        int tmp2errorVisibleerrorGone = 0;
        // 0x1ff covers the nine source bits. The derived bits 0x200 to 0x10000 are added only to
        // the local copy inside this block and never reach the field.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> displayNameLiveData = null;
                if (loginViewModel != null) {
                    displayNameLiveData = loginViewModel.getDisplayName();
                }
                updateLiveDataRegistration(0, displayNameLiveData);
                String displayName = null;
                if (displayNameLiveData != null) {
                    displayName = displayNameLiveData.getValue();
                }
                // A non-null display name shows loginButton, divider and statusText (View.VISIBLE,
                // 0), and null hides them (View.GONE, 8). The button text is formatted with the
                // name as its argument even when the name is null.
                boolean buttonTextNull = displayName != null;
                buttonText = loginButton.getResources().getString(LoginStringIds.LOGIN_BUTTON_TEXT, displayName);
                if ((dirtyFlags & 0x181L) != 0L) {
                    dirtyFlags |= buttonTextNull ? 0x1000L : 0x800L;
                }
                vadd7viewGoneviewVisible = buttonTextNull ? 0 : 8;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData<String> passwordLiveData = null;
                if (loginViewModel != null) {
                    passwordLiveData = loginViewModel.getPassword();
                }
                updateLiveDataRegistration(1, passwordLiveData);
                if (passwordLiveData != null) {
                    password = passwordLiveData.getValue();
                }
            }
            // Loading is read here only when its own bit 0x4, the model bit or the full-rebind bit
            // is set.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (loginViewModel != null) {
                    loadingLiveData = loginViewModel.getLoading();
                }
                updateLiveDataRegistration(2, loadingLiveData);
                if (loadingLiveData != null) {
                    loadingValue = loadingLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // loading. notLoading holds the negation and is true when idle.
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                isEnabledLoading = notLoading;
            }
            // formVisible feeds loginButton's enabled state. When it is true, bit 0x10000 makes
            // the step after this block read loading even if bit 0x4 is clear.
            if ((dirtyFlags & 0x18cL) != 0L) {
                LiveData<Boolean> visibleLiveData = null;
                if (loginViewModel != null) {
                    visibleLiveData = loginViewModel.getFormVisible();
                }
                updateLiveDataRegistration(3, visibleLiveData);
                boolean visibleValue = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
                if ((dirtyFlags & 0x18cL) != 0L) {
                    dirtyFlags |= visibleValue ? 0x10000L : 0x8000L;
                }
                visibleEnabledLoading = visibleValue;
            }
            // loginEnabled feeds registerButton's enabled state. When it is true, bit 0x4000
            // likewise forces loading to be read.
            if ((dirtyFlags & 0x194L) != 0L) {
                LiveData<Boolean> enabledLiveData = null;
                if (loginViewModel != null) {
                    enabledLiveData = loginViewModel.getLoginEnabled();
                }
                updateLiveDataRegistration(4, enabledLiveData);
                boolean enabledValue = ViewDataBinding.safeUnbox(enabledLiveData != null ? enabledLiveData.getValue() : null);
                if ((dirtyFlags & 0x194L) != 0L) {
                    dirtyFlags |= enabledValue ? 0x4000L : 0x2000L;
                }
                isEnabled = enabledValue;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                MutableLiveData<String> emailLiveData = null;
                if (loginViewModel != null) {
                    emailLiveData = loginViewModel.getUsername();
                }
                updateLiveDataRegistration(5, emailLiveData);
                if (emailLiveData != null) {
                    email = emailLiveData.getValue();
                }
            }
            // A non-null error message shows errorText (0, VISIBLE), and null hides it (8, GONE).
            if ((dirtyFlags & 0x1c0L) != 0L) {
                if (loginViewModel != null) {
                    emailErrorLiveData = loginViewModel.getErrorMessage();
                }
                updateLiveDataRegistration(6, emailErrorLiveData);
                if (emailErrorLiveData != null) {
                    emailError = emailErrorLiveData.getValue();
                }
                boolean emailErrorNull = emailError == null;
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    dirtyFlags |= emailErrorNull ? 0x400L : 0x200L;
                }
                tmp2errorVisibleerrorGone = emailErrorNull ? 8 : 0;
            }
        }
        // The loading state is still needed when either button's enabled flag is set.
        if ((dirtyFlags & 0x14000L) != 0L) {
            // Example: only formVisible changes (0x8) and its value is true. The 0x184 step was
            // skipped, so notLoading is still false, and without this re-read loginButton would be
            // disabled even while idle.
            if (loginViewModel != null) {
                loadingLiveData = loginViewModel.getLoading();
            }
            updateLiveDataRegistration(2, loadingLiveData);
            if (loadingLiveData != null) {
                loadingValue = loadingLiveData.getValue();
            }
            notLoading = !ViewDataBinding.safeUnbox(loadingValue);
        }
        boolean registerEnabled = false;
        boolean passwordValue = false;
        // registerButton is enabled only when loginEnabled is true and nothing is loading. A null
        // loginEnabled counts as false, and a null loading counts as not loading.
        if ((dirtyFlags & 0x194L) != 0L) {
            if (isEnabled) {
                registerEnabled = notLoading;
            }
            passwordValue = registerEnabled;
        }
        boolean loginEnabled = false;
        // loginButton likewise needs formVisible true and no loading in progress.
        if ((dirtyFlags & 0x18cL) != 0L) {
            if (visibleEnabledLoading) {
                loginEnabled = notLoading;
            }
        }
        if ((dirtyFlags & 0x18cL) != 0L) {
            this.loginButton.setEnabled(loginEnabled);
        }
        // Bit 0x100 comes from invalidateAll, so listeners and text watchers are attached on the
        // first pass and after a full invalidation, not on each model change.
        if ((dirtyFlags & 0x100L) != 0L) {
            // Per the ids in onClick, loginButton calls autoLogin (6), registerButton calls login
            // (4) and submitButton calls onPasswordResetClick (5).
            this.loginButton.setOnClickListener(clickListener);
            this.registerButton.setOnClickListener(backClickListener);
            EditTextListeners.setOnFocusChangeCallback(emailInput, emailFocusListener);
            TextBindingAdapters.setTextWatcher(emailInput, null, null, null, emailWatcher);
            EditTextListeners.setOnEnterListener(passwordInput, focusListener);
            EditTextListeners.setOnFocusChangeCallback(passwordInput, passwordFocusListener);
            TextBindingAdapters.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
            this.submitButton.setOnClickListener(registerClickListener);

        }
        // Each view is written only when its inputs were recomputed above, so the write masks
        // match the read masks.
        if ((dirtyFlags & 0x181L) != 0L) {

            TextBindingAdapters.setText(this.loginButton, buttonText);
            this.loginButton.setVisibility(vadd7viewGoneviewVisible);
            this.divider.setVisibility(vadd7viewGoneviewVisible);
            this.statusText.setVisibility(vadd7viewGoneviewVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {

            this.errorText.setVisibility(tmp2errorVisibleerrorGone);
            ViewBindings.bindText(this.errorText, emailError);
            // A URL in the message (the profile check's page) becomes a link that the text's movement method opens.
            android.text.util.Linkify.addLinks(this.errorText, android.text.util.Linkify.WEB_URLS);
        }
        if ((dirtyFlags & 0x194L) != 0L) {
            this.registerButton.setEnabled(passwordValue);
        }
        // Both inputs are disabled while loading and enabled when loading is false or null.
        if ((dirtyFlags & 0x184L) != 0L) {

            this.emailInput.setEnabled(isEnabledLoading);
            this.passwordInput.setEnabled(isEnabledLoading);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {

            TextBindingAdapters.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x182L) != 0L) {

            TextBindingAdapters.setText(this.passwordInput, password);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only executeBindings sets the flags to zero. invalidateAll and the change handlers only
        // add bits.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with 0x100, which every mask in executeBindings includes. The next pass
     * then recomputes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    /**
     * Sets 0x10, the bit for slot 4, which executeBindings fills from getLoginEnabled.
     */
    private boolean onChangeVisible(LiveData<Boolean> visibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, the bit for slot 3, the formVisible LiveData.
     */
    private boolean onChangeShowProgress(LiveData<Boolean> loadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, the bit for slot 1, the password LiveData.
     */
    private boolean onChangeEmailError(MutableLiveData<String> emailErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, the bit for slot 6, the error message LiveData.
     */
    private boolean onChangePasswordError(LiveData<String> passwordErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, the bit for slot 0, the display name LiveData.
     */
    private boolean onChangeEmail(LiveData<String> emailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, the bit for slot 2, the loading LiveData.
     */
    private boolean onChangeEnabled(LiveData<Boolean> enabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, the bit for slot 5, the username LiveData.
     */
    private boolean onChangePassword(MutableLiveData<String> passwordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unpacks the mapped views by slot: tagged views are 0 to 8 and id-mapped views are 9 to 12.
     * The 7 passed up is the number of LiveData observer slots. Tags are cleared once the views
     * are mapped. The listener objects must exist before invalidateAll requests the first pass,
     * because that pass attaches them.
     */
    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[9], (View) bindings[6], (TextView) bindings[3],
                (MaterialButton) bindings[4], (ImageView) bindings[10], (TextView) bindings[7],
                (TextInputLayout) bindings[12], (MaterialButton) bindings[5],
                (TextInputLayout) bindings[11]);
        this.loginButton.setTag(null);
        this.divider.setTag(null);
        this.errorText.setTag(null);
        this.registerButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.statusText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallbacks(this, 6);
        this.focusListener = new TextCallbacks(this, 2);
        this.registerClickListener = new ClickCallbacks(this, 5);
        this.emailFocusListener = new FocusCallbacks(this, 1);
        this.backClickListener = new ClickCallbacks(this, 4);
        this.passwordFocusListener = new FocusCallbacks(this, 3);
        invalidateAll();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
