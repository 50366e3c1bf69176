package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.home.HomeViewModel;

/**
 * Holds an HomeViewModel for subclasses, which decide which of its values to bind.
 */
public abstract class MemberStatusBaseBinding extends ViewDataBinding {
    // variables
    protected HomeViewModel mViewModel;

    protected MemberStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(HomeViewModel ViewModel);
}
