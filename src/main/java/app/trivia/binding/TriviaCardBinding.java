/*
 * Base type for the trivia card layout: it exposes eleven views as final fields and declares five
 * layout variables, each with an abstract setter and a protected backing field: three
 * ActivityPoint values, an int index and the TriviaViewModel. TriviaCardBindingImpl implements the
 * setters so that storing a value also schedules a rebind, and its binding pass reads the backing
 * fields. The getters return the fields as last set, so before any setter runs they give null, or
 * 0 for the index.
 */
package app.trivia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

/**
 * Card.
 */
public abstract class TriviaCardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Write these values through the setters rather than the protected fields, since only the
     * setters mark the binding dirty and request a rebind.
     */
    public abstract void setSecondaryPoint(ActivityPoint point);

    protected ActivityPoint secondaryPoint;
    public abstract void setPrimaryPoint(ActivityPoint point);

    protected ActivityPoint primaryPoint;
    public abstract void setIndex(int index);

    /**
     * Primitive, so it reads 0 until setIndex runs; the card's binding pass uses it as the
     * divider's height.
     */
    protected int index;
    public abstract void setActivityPoint(ActivityPoint point);

    protected ActivityPoint activityPoint;
    public abstract void setViewModel(TriviaViewModel vm);

    protected TriviaViewModel viewModel;
    /**
     * Each view is assigned once in the constructor and never reassigned, so references can be
     * cached for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final TriviaHeaderView headerView;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView hintText;

    /**
     * Parameter order must match the casts from the slot array in TriviaCardBindingImpl's
     * constructor; add or remove a view in both places together.
     */
    protected TriviaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, MaterialButton actionButton, ConstraintLayout detailLayout,
                                TriviaHeaderView headerView, MaterialButton shareButton, CardView cardView,
                                View dividerView, AppCompatImageView iconImage, ImageView badgeImage,
                                View spacerView, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.detailLayout = detailLayout;
        this.headerView = headerView;
        this.shareButton = shareButton;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.spacerView = spacerView;
        this.hintText = hintText;
    }

  public ActivityPoint getSecondaryPoint() {
    return secondaryPoint;
  }
  public ActivityPoint getPrimaryPoint() {
    return primaryPoint;
  }
  public int getIndex() {
    return index;
  }
  public ActivityPoint getActivityPoint() {
    return activityPoint;
  }
  public TriviaViewModel getViewModel() {
    return viewModel;
  }
}
