/*
 * Base view binding for a layout with a fragment container and an included preference header; it
 * only stores the two views it receives.
 */
package ranking.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import viewbinding.PreferenceHeaderBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

    @NonNull public final FragmentContainerView fragmentContainer;

    /**
     * Binding for the included header layout, built by the subclass from the mapped header view.
     */
    @NonNull public final PreferenceHeaderBinding includedBinding;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer,
            PreferenceHeaderBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includedBinding = includedBinding;
    }
}
