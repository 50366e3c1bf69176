/*
 * Declares the binding for the trivia play screen. It holds final references to ten layout views,
 * each assigned once in the constructor, and five bindable values: question, response, selected
 * choice id, progress and view model. Subclasses implement the abstract setters to store each
 * value in its protected field, and the getters here only read those fields back. The constructor
 * passes the binding component, root view and local field count unchanged to ViewDataBinding.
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
import com.m3.mya.domain.model.TriviaPlayResponse;
import com.m3.mya.domain.model.TriviaQuestion;
import com.m3.mya.ui.entertainment.trivia.TriviaChoiceView2;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

public abstract class TriviaPlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TriviaChoiceView2 chosenChoiceView;

  @NonNull
  public final TriviaChoiceView2 correctChoiceView;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TriviaHeaderView headerView;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final View progressView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The bindable state below is written only by the subclass setters. Each value is null, or 0 for
   * progress, until its setter runs.
   */
  protected TriviaQuestion question;

  protected TriviaPlayResponse response;

  protected String selectedChoiceId;

  protected int progress;

  protected TriviaViewModel viewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks. The views must be passed
   * in this exact parameter order, because each argument is assigned to the field of the same
   * role.
   */
  protected TriviaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView explanationText, TriviaChoiceView2 chosenChoiceView,
      TriviaChoiceView2 correctChoiceView, ImageView resultIcon, TriviaHeaderView headerView,
      LinearLayout likeButton, TextView bodyText, View progressView, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.explanationText = explanationText;
    this.chosenChoiceView = chosenChoiceView;
    this.correctChoiceView = correctChoiceView;
    this.resultIcon = resultIcon;
    this.headerView = headerView;
    this.likeButton = likeButton;
    this.bodyText = bodyText;
    this.progressView = progressView;
    this.closeButton = closeButton;
  }

  public abstract void setQuestion(TriviaQuestion question);

  public abstract void setResponse(TriviaPlayResponse response);

  public abstract void setSelectedChoiceId(String selectedChoiceId);

  /**
   * progress is a primitive int, so the getter returns 0 before any call to this setter.
   */
  public abstract void setProgress(int progress);

  public abstract void setViewModel(TriviaViewModel viewModel);

  /**
   * The getters do no work of their own and return whatever the last setter stored.
   */
  public TriviaQuestion getQuestion() {
    return question;
  }
  public TriviaPlayResponse getResponse() {
    return response;
  }
  public String getSelectedChoiceId() {
    return selectedChoiceId;
  }
  public int getProgress() {
    return progress;
  }
  public TriviaViewModel getViewModel() {
    return viewModel;
  }
}
