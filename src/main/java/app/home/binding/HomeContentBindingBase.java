/*
 * Abstract data-binding holder for a layout with seven views and one view-model variable. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * keeps the seven views as public fields for callers to reach directly. Subclasses implement
 * setViewModel, which decides how the model reaches those views.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.home.HomeViewModel;

/**
 * Base of the entertainment timeline binding (item_home_entertainment_timeline).
 */
public abstract class HomeContentBindingBase extends ViewDataBinding {
    @NonNull
    public final View primaryView;
    @NonNull
    public final View secondaryView;
    @NonNull
    public final View tertiaryView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout bottomContainer;
    /**
     * Starts null and is protected, so subclasses keep the model in this one shared field.
     */
    @Nullable
    protected HomeViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks; the seven views are annotated non-null and must be supplied.
     */
    protected HomeContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View primaryView
        , View secondaryView
        , View tertiaryView
        , ImageView iconImage
        , TextView labelText
        , FrameLayout contentFrame
        , FrameLayout bottomContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.contentFrame = contentFrame;
        this.bottomContainer = bottomContainer;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
