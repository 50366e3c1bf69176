/*
 * Declares the contact-us views and the view model slot that a concrete binding fills and keeps in
 * sync. Subclasses pass the views they have already found to the constructor, which hands the root
 * and the count of observed fields to ViewDataBinding. Subclasses also implement setViewModel to
 * store the model and schedule a rebind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.settings.contact_us.ContactUsViewModel;

public abstract class ContactUsBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Read by subclasses when binding and on clicks; it stays null until setViewModel is called.
     */
    protected ContactUsViewModel viewModel;

    @NonNull
    public final PreferenceHeaderBindingBase headerBinding;

    @NonNull
    public final com.google.android.material.button.MaterialButton sendButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    protected ContactUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.TextView messageText,
                                   PreferenceHeaderBindingBase headerBinding,
                                   com.google.android.material.button.MaterialButton sendButton,
                                   com.google.android.material.textfield.TextInputLayout emailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.headerBinding = headerBinding;
        this.sendButton = sendButton;
        this.emailLayout = emailLayout;
    }

    public abstract void setViewModel(ContactUsViewModel viewModel);
}
