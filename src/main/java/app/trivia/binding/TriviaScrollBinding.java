/*
 * Base type for the scroll layout: it exposes six views as final fields and declares two layout
 * variables, an int index and the TriviaViewModel, each with an abstract setter and a protected
 * backing field. The getters read those fields directly, so before any setter runs they return 0
 * and null.
 */
package app.trivia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

/**
 * Scroll container.
 */
public abstract class TriviaScrollBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setIndex(int index);

    /**
     * Primitive, so it reads 0 until setIndex runs; the subclass passes it to the divider as its
     * height.
     */
    protected int index;
    public abstract void setViewModel(TriviaViewModel vm);

    protected TriviaViewModel viewModel;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TriviaHeaderView headerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Parameter order must match the casts from the slot array in TriviaScrollBindingImpl's
     * constructor; change both together.
     */
    protected TriviaScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton actionButton, LinearLayout container, TriviaHeaderView headerView,
                                  TextView titleText, View divider, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.headerView = headerView;
        this.titleText = titleText;
        this.divider = divider;
        this.iconView = iconView;
    }

  public int getIndex() {
    return index;
  }
  public TriviaViewModel getViewModel() {
    return viewModel;
  }
}
