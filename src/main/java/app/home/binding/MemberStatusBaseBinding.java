package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.home.ActivityPointViewModel;

/**
 * Holds an ActivityPointViewModel for subclasses, which decide which of its values to bind.
 */
public abstract class MemberStatusBaseBinding extends ViewDataBinding {
    // variables
    protected ActivityPointViewModel mViewModel;

    protected MemberStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ActivityPointViewModel ViewModel);
}
