package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the entertainment content binding (view_entertainment_content) as the including
 * layouts see it.
 */
public abstract class EntertainmentContentBinding extends ViewDataBinding {
    protected boolean mExpanded;
    protected View.OnClickListener mClickListener;

    protected EntertainmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setExpanded(boolean Expanded);

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
