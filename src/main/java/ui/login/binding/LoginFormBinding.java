/*
 * Declares the login form's view handles and its single view model slot, and leaves all binding
 * work to a concrete subclass. That subclass looks the views up in the inflated layout and passes
 * them to the constructor. A caller then supplies the model through setViewModel. The subclass
 * reads viewModel each time it binds and each time a button, enter action or focus callback fires.
 */
package ui.login.binding;

import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.login.LoginViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView errorText;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton registerButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    /**
     * Null until setViewModel is called. The subclass checks it for null before every use, so with
     * no model the views still bind and the callbacks do nothing.
     */
    protected LoginViewModel viewModel;

    /**
     * Arguments are assigned by parameter name, so a subclass must pass the views in this
     * parameter order, not in field order.
     */
    protected LoginFormBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
                               com.google.android.material.button.MaterialButton loginButton, androidx.constraintlayout.widget.ConstraintLayout container,
                               android.view.View divider, android.widget.TextView errorText, com.google.android.material.button.MaterialButton registerButton,
                               android.widget.ImageView logoImage, android.widget.TextView statusText, com.google.android.material.textfield.TextInputLayout emailLayout,
                               com.google.android.material.button.MaterialButton submitButton,
                               com.google.android.material.textfield.TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.container = container;
        this.divider = divider;
        this.errorText = errorText;
        this.registerButton = registerButton;
        this.logoImage = logoImage;
        this.statusText = statusText;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.passwordLayout = passwordLayout;
    }

    /**
     * The implementation stores the model, marks every value dirty and requests a rebind, so the
     * views refresh on the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

}
