/*
 * Declares an abstract data-binding class for a layout that shows one ExternalService. It keeps
 * the service and a click listener in protected fields for subclasses, and leaves both setters
 * abstract.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.ExternalService;

public abstract class ExternalServiceBinding extends ViewDataBinding {

    protected ExternalService externalService;
    protected View.OnClickListener clickListener;

    protected ExternalServiceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setExternalService(ExternalService externalService);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
