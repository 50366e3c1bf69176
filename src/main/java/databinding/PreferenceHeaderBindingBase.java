/*
 * Base for the header binding that holds a title string; subclasses store it in setText and show
 * it on their next binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreferenceHeaderBindingBase extends ViewDataBinding {

    protected String text;

    protected PreferenceHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);
}
