/*
 * Declares the binding for a trivia result layout. It holds twelve final view references, assigned
 * once in the constructor: a background image, a guideline, three icons, four cards, an options
 * container and two texts. It also holds one bindable view model. A subclass implements
 * setViewModel to store the model in the protected field, and getViewModel reads it back.
 */
package app.trivia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

public abstract class TriviaResultBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardFour;

    @NonNull
    public final LinearLayout optionsContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    protected TriviaViewModel viewModel;

    /**
     * The constructor arguments interleave cards and icons in an order unlike the field
     * declarations, so callers must follow this parameter list rather than the field order.
     * localLayoutId and count0 are passed unchanged to ViewDataBinding.
     */
    protected TriviaResultBinding2(Object localLayoutId, View root, int count0,
                                   ImageView backgroundImage,
                                   Guideline startGuideline,
                                   ImageView iconOne,
                                   ImageView iconTwo,
                                   CardView cardOne,
                                   ImageView iconThree,
                                   LinearLayout optionsContainer,
                                   CardView cardTwo,
                                   CardView cardThree,
                                   CardView cardFour,
                                   TextView titleText,
                                   TextView subtitleText) {
        super(localLayoutId, root, count0);
        this.backgroundImage = backgroundImage;
        this.startGuideline = startGuideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.cardOne = cardOne;
        this.iconThree = iconThree;
        this.optionsContainer = optionsContainer;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The only bindable value; a subclass decides how storing it affects the views.
     */
    public abstract void setViewModel(TriviaViewModel viewModel);


  /**
   * Returns the stored field as is, or null before setViewModel runs.
   */
  public TriviaViewModel getViewModel() {
    return viewModel;
  }
}
