/*
 * Holds typed references to the trivia button layout's four views (a title, a subtitle, a Material
 * button and the frame around them), so callers reach them without findViewById. Both inflate
 * overloads hand the layout resource to the data binding library and cast the binding it returns.
 * The constructor stores each view once, so the fields never change afterwards.
 */
package app.trivia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * A button block.
 */
public abstract class TriviaButtonBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView subtitleText;

    protected TriviaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, MaterialButton actionButton, FrameLayout container, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TriviaButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this behaves like the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TriviaButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this layout.
        return (TriviaButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.m3.mya.ui.entertainment.trivia.TriviaLayouts.triviaButton, root, attachToRoot, bindingComponent);
    }
}
