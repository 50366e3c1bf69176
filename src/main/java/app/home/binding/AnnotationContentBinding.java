package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the in-session annotation binding (view_in_session_annotation) as the including
 * layouts see it.
 */
public abstract class AnnotationContentBinding extends ViewDataBinding {
    protected boolean mExpanded;

    protected AnnotationContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setExpanded(boolean Expanded);
}
