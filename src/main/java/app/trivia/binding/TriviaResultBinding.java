/*
 * Holds the views of a trivia result layout: question, correct choice, explanation, a like area
 * with its count, and next and previous buttons, plus the position and view-model variables. The
 * subclass maps the inflated views, passes them in here and implements the two setters to store
 * the value and request a rebind. The getters return the last stored values, zero and null before
 * any set.
 */
package app.trivia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.ui.entertainment.trivia.TriviaChoiceView2;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;

public abstract class TriviaResultBinding extends ViewDataBinding {

  @NonNull public final TextView explanationText;

  @NonNull public final MaterialButton nextButton;

  @NonNull public final MaterialButton previousButton;

  /**
   * Shows the text of the answer's correct choice.
   */
  @NonNull public final TriviaChoiceView2 choiceView;

  /**
   * Receives the trivia start time through DateTimeBindings, not a count.
   */
  @NonNull public final TextView likeCountText;

  @NonNull public final TriviaHeaderView headerView;

  /**
   * Clickable only while the trivia is not liked; a click calls likeTrivia.
   */
  @NonNull public final LinearLayout likeContainer;

  @NonNull public final TextView questionText;

  @NonNull public final View divider;

  @NonNull public final AppCompatImageView likeIcon;

  @NonNull public final ImageView backgroundImage;

  /**
   * Applied by the implementation as the divider's height.
   */
  protected int position;

  protected TriviaHistoryViewModel viewModel;

  /**
   * Each view argument goes to its same-named final field.
   */
  protected TriviaResultBinding(Object _internalBindingComponent, View _root, int _localFieldCount,
                                TextView explanationText, MaterialButton nextButton,
                                MaterialButton previousButton, TriviaChoiceView2 choiceView,
                                TextView likeCountText, TriviaHeaderView headerView,
                                LinearLayout likeContainer, TextView questionText, View divider, AppCompatImageView likeIcon,
                                ImageView backgroundImage) {
    super(_internalBindingComponent, _root, _localFieldCount);
    this.explanationText = explanationText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.choiceView = choiceView;
    this.likeCountText = likeCountText;
    this.headerView = headerView;
    this.likeContainer = likeContainer;
    this.questionText = questionText;
    this.divider = divider;
    this.likeIcon = likeIcon;
    this.backgroundImage = backgroundImage;
  }

  public abstract void setPosition(int position);

  public abstract void setViewModel(TriviaHistoryViewModel viewModel);


  public int getPosition() {
    return position;
  }
  public TriviaHistoryViewModel getViewModel() {
    return viewModel;
  }
}
