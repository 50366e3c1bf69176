/*
 * Holds the views of a trivia footer layout with a question, a start time text and three buttons,
 * plus the two bound variables, so callers can reach each view directly and feed data through the
 * setters. The subclass maps the inflated views, passes them to this constructor, and implements
 * setPosition and setViewModel to store the value and schedule a rebind. The getters only return
 * the stored fields, so they give the last value set, or zero and null before any set.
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
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;

public abstract class TriviaFooterBinding extends ViewDataBinding {

  @NonNull public final MaterialButton startButton;

  @NonNull public final MaterialButton endButton;

  @NonNull public final LinearLayout buttonContainer;

  @NonNull public final TextView countText;

  @NonNull public final TriviaHeaderView headerView;

  @NonNull public final TextView questionText;

  @NonNull public final View divider;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final ImageView backgroundImage;

  @NonNull public final MaterialButton actionButton;

  /**
   * Stored by setPosition; the implementation passes it as the divider's height.
   */
  protected int position;

  /**
   * Stored by setViewModel and may be null, in which case clicks are ignored and the question text
   * is bound to null.
   */
  protected TriviaHistoryViewModel viewModel;

  /**
   * Each view argument is stored in its same-named final field; the count of observed fields goes
   * to the base binding.
   */
  protected TriviaFooterBinding(Object _internalBindingComponent, View _root, int _localFieldCount,
                                MaterialButton startButton, MaterialButton endButton,
                                LinearLayout buttonContainer, TextView countText,
                                TriviaHeaderView headerView, TextView questionText, View divider, AppCompatImageView iconView,
                                ImageView backgroundImage, MaterialButton actionButton) {
    super(_internalBindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.endButton = endButton;
    this.buttonContainer = buttonContainer;
    this.countText = countText;
    this.headerView = headerView;
    this.questionText = questionText;
    this.divider = divider;
    this.iconView = iconView;
    this.backgroundImage = backgroundImage;
    this.actionButton = actionButton;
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
