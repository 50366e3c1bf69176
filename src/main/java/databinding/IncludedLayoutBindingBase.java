/*
 * Base binding for a layout that includes the preference header, exposing that header as a plain
 * view binding. Subclasses find the header view and pass it in.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final viewbinding.PreferenceHeaderBinding headerBinding;

    protected IncludedLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        viewbinding.PreferenceHeaderBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
    }
}
