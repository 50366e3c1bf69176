/*
 * Holds three header views, a logo image and two text views, as public final fields that a
 * subclass fills from its inflated layout. It has no variables and no binding steps of its own.
 */
package ui.login.binding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView logo;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /**
     * The views arrive in the order logo, title, subtitle, which differs from the field order.
     */
    protected BaseLoginBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
                               android.widget.ImageView logo, android.widget.TextView title, android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.subtitle = subtitle;
        this.title = title;
    }

}
