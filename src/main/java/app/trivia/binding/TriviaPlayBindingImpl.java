/*
 * Binds trivia play state to the views. Each setter stores a value, ORs a bit into dirtyFlags and
 * requests a rebind; executeBindings later reads and clears the flags and refreshes only the view
 * groups whose bits are set. The response drives the answer texts and icons, the question drives
 * the body text, progress drives the progress view's height, and the view model's playing-trivia
 * LiveData drives the like button. That LiveData is observed as local field 0, so its changes
 * return through onFieldChange. Like button clicks reach onClick, which calls submitAnswer with
 * the current selected choice id.
 */
package app.trivia.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.domain.model.Entertainment;
import com.m3.mya.domain.model.TriviaAnswer;
import com.m3.mya.domain.model.TriviaChoice;
import com.m3.mya.domain.model.TriviaPlayResponse;
import com.m3.mya.domain.model.TriviaQuestion;
import com.m3.mya.domain.model.TriviaUserEvaluationData;
import com.m3.mya.ui.entertainment.trivia.TriviaActionIds;
import com.m3.mya.ui.entertainment.trivia.TriviaBR;
import com.m3.mya.ui.entertainment.trivia.TriviaChoiceView2;
import com.m3.mya.ui.entertainment.trivia.TriviaColorRes;
import com.m3.mya.ui.entertainment.trivia.TriviaDrawableRes;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

public class TriviaPlayBindingImpl extends TriviaPlayBinding implements OnClickListener.ClickHandler {
  /**
   * No included layouts are used, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final TextView likeCountView;

  @NonNull
  private final ImageView correctIcon;

  @NonNull
  private final TextView likeLabel;

  private final android.view.View.OnClickListener clickListener;

  // Bits: 0x1 evaluation, 0x2 selectedChoiceId, 0x4 question, 0x8 response,
  // 0x10 progress, 0x20 viewModel, 0x40 invalidate all
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Gives array slots 11 to 13 to the header, close and submit views, which are found by view id
    // because no bound expression targets them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(TriviaActionIds.headerView, 11);
    sViewsWithIds.put(TriviaActionIds.closeButton, 12);
    sViewsWithIds.put(TriviaActionIds.submitButton, 13);
  }

  public TriviaPlayBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 14-slot array (indices 0 to 13),
    // which the private constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TriviaPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the single observed value is the evaluation LiveData,
    // registered as field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[13]
        , (TextView) bindings[7]
        , (TriviaChoiceView2) bindings[4]
        , (TriviaChoiceView2) bindings[5]
        , (ImageView) bindings[3]
        , (TriviaHeaderView) bindings[11]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[12]
        );
    // Clears the tags that mapBindings used to locate each bound view.
    this.explanationText.setTag(null);
    this.chosenChoiceView.setTag(null);
    this.correctChoiceView.setTag(null);
    this.resultIcon.setTag(null);
    this.likeButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.likeCountView = (TextView) bindings[10];
    this.likeCountView.setTag(null);
    this.correctIcon = (ImageView) bindings[6];
    this.correctIcon.setTag(null);
    this.likeLabel = (TextView) bindings[9];
    this.likeLabel.setTag(null);
    this.bodyText.setTag(null);
    this.progressView.setTag(null);
    setRootTag(root);
    // A single listener with callback id 1; every click it receives is handled in onClick.
    this.clickListener = new OnClickListener(this, 1);
    // Sets the invalidate-all bit so that the first executeBindings pass fills every view.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // An id that matches none of the five variables leaves all state unchanged and returns false.
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.question == variableId) {
      setQuestion((TriviaQuestion) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.response == variableId) {
      setResponse((TriviaPlayResponse) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.selectedChoiceId == variableId) {
      setSelectedChoiceId((String) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.progress == variableId) {
      setProgress((Integer) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel == variableId) {
      setViewModel((TriviaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a setter or LiveData change has not yet been applied to the views.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, the invalidate-all bit, and every group mask in executeBindings includes it.
        // The plain assignment also drops any other pending bits, which this bit already covers.
        dirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the evaluation LiveData, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onEvaluationChanged((MutableLiveData<Entertainment.Content.Trivia>) object, fieldId);
    }
    return false;
  }

  private boolean onEvaluationChanged(MutableLiveData<Entertainment.Content.Trivia> Evaluation, int fieldId) {
    // Only a change reported with the evaluation id marks the like group dirty. Returning true
    // asks the base class for a rebind.
    if (fieldId == TriviaBR.evaluation) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setQuestion(TriviaQuestion question) {
    this.question = question;
    synchronized(this) {
      // Bit 0x4 is read only by the body-text group, whose mask is 0x44.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(TriviaBR.question);
    super.requestRebind();
  }

  @Override
  public void setResponse(TriviaPlayResponse response) {
    this.response = response;
    synchronized(this) {
      // Bit 0x8 feeds mask 0x48, which covers the answer texts, the result icon and the
      // correct-choice visibility.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(TriviaBR.response);
    super.requestRebind();
  }

  @Override
  public void setSelectedChoiceId(String selectedChoiceId) {
    this.selectedChoiceId = selectedChoiceId;
    synchronized(this) {
      // Bit 0x2 is in none of the masks in executeBindings, so a new selected choice updates no
      // view. onClick reads this field when a click arrives.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(TriviaBR.selectedChoiceId);
    super.requestRebind();
  }

  @Override
  public void setProgress(int progress) {
    this.progress = progress;
    synchronized(this) {
      // Bit 0x10 feeds mask 0x50, which sets the progress view's height.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(TriviaBR.progress);
    super.requestRebind();
  }

  @Override
  public void setViewModel(TriviaViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 feeds mask 0x61, so the next pass re-registers the LiveData of the new view
      // model.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(TriviaBR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter that runs during this pass sets
    // fresh bits and requests its own rebind, so its change is not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.m3.mya.domain.model.TriviaQuestion question = this.question;
    com.m3.mya.domain.model.TriviaPlayResponse response = this.response;
    int progress = this.progress;
    com.m3.mya.ui.entertainment.trivia.TriviaViewModel viewModel = this.viewModel;
    java.lang.String questionBody = null;
    // Mask 0x44 means the question bit (0x4) or the invalidate-all bit (0x40) is set. A null
    // question leaves the body text null.
    if ((dirtyFlags & 0x44L) != 0 && question != null) {
      questionBody = question.getBody();
    }
    boolean responseCorrect = false;
    java.lang.String explanationResponseAnswerExplanation = null;
    java.lang.String responseChosenAnswerText = null;
    java.lang.String responseAnswerCorrectChoiceText = null;
    int visibilityAnswerInt = 0;
    Drawable resultIconDrawable = null;
    // Mask 0x48 means the response bit or the invalidate-all bit is set. With a null response,
    // responseCorrect stays false: the wrong icon shows, the correct choice and its icon stay
    // VISIBLE, and all three texts are null.
    if ((dirtyFlags & 0x48L) != 0) {
      TriviaAnswer answer = null;
      TriviaChoice responseAnswer = null;
      if (response != null) {
        answer = response.getAnswer();
        responseCorrect = response.isCorrect();
        responseAnswer = response.getChosenAnswer();
      }
      if ((dirtyFlags & 0x48L) != 0) {
        dirtyFlags |= responseCorrect ? 0x1100L : 0x880L;
      }
      TriviaChoice responseAnswerCorrectChoice = null;
      if (answer != null) {
        responseAnswerCorrectChoice = answer.getCorrectChoice();
        explanationResponseAnswerExplanation = answer.getExplanation();
      }
      // A correct answer sets both the correct-choice view and its icon to GONE. A wrong answer
      // sets both to VISIBLE, so the right choice appears beside the chosen one.
      visibilityAnswerInt = responseCorrect ? android.view.View.GONE : android.view.View.VISIBLE;
      resultIconDrawable = responseCorrect
          ? AppCompatResources.getDrawable(this.resultIcon.getContext(), TriviaDrawableRes.correctIcon)
          : AppCompatResources.getDrawable(this.resultIcon.getContext(), TriviaDrawableRes.wrongIcon);
      if (responseAnswer != null) {
        responseChosenAnswerText = responseAnswer.getText();
      }
      if (responseAnswerCorrectChoice != null) {
        responseAnswerCorrectChoiceText = responseAnswerCorrectChoice.getText();
      }
    }
    java.lang.String likeCountText = null;
    int likeLabelTintColor = 0;
    int likeLabelTextColor = 0;
    int likeCountTextColor = 0;
    boolean likeButtonClickable = false;
    int likeButtonElevation = 0;
    Drawable likeButtonBackground = null;
    Drawable likeCountBackground = null;
    // Mask 0x61 means the evaluation bit (0x1), the view model bit (0x20) or the invalidate-all
    // bit (0x40) is set.
    if ((dirtyFlags & 0x61L) != 0) {
      LiveData triviaEvaluationKeyObjectValue = null;
      if (viewModel != null) {
        triviaEvaluationKeyObjectValue = viewModel.getPlayingTrivia();
      }
      // Points local field 0 at the current view model's LiveData, so later changes to its value
      // come back through onFieldChange.
      updateLiveDataRegistration(0, triviaEvaluationKeyObjectValue);
      Entertainment.Content.Trivia evaluation = null;
      if (triviaEvaluationKeyObjectValue != null) {
        evaluation = (Entertainment.Content.Trivia) triviaEvaluationKeyObjectValue.getValue();
      }
      // With no view model or no LiveData value, likeCount stays 0 and liked stays false. The
      // count then reads "0" and the button shows the unliked colors and drawables.
      int likeCount = 0;
      TriviaUserEvaluationData userEvaluationData = null;
      if (evaluation != null) {
        likeCount = evaluation.getLikeCount();
        userEvaluationData = evaluation.getUserEvaluationData();
      }
      likeCountText = java.lang.Integer.toString(likeCount);
      boolean userEvaluationDataLiked = false;
      if (userEvaluationData != null) {
        userEvaluationDataLiked = userEvaluationData.getLiked();
      }
      if ((dirtyFlags & 0x61L) != 0) {
        dirtyFlags |= userEvaluationDataLiked ? 0x554400L : 0x2AA200L;
      }
      likeLabelTintColor = userEvaluationDataLiked
          ? ViewDataBinding.getColorFromResource(this.likeLabel, TriviaColorRes.colorLiked)
          : ViewDataBinding.getColorFromResource(this.likeLabel, TriviaColorRes.colorUnliked);
      // Once the trivia is liked, the button stops being clickable.
      likeButtonClickable = !userEvaluationDataLiked;
      likeLabelTextColor = userEvaluationDataLiked
          ? ViewDataBinding.getColorFromResource(this.likeLabel, TriviaColorRes.colorLiked)
          : ViewDataBinding.getColorFromResource(this.likeLabel, TriviaColorRes.colorDefault);
      likeButtonBackground = AppCompatResources.getDrawable(this.likeButton.getContext(),
          userEvaluationDataLiked ? TriviaDrawableRes.likeOn : TriviaDrawableRes.likeOff);
      if (userEvaluationDataLiked) {
        likeCountBackground = AppCompatResources.getDrawable(this.likeCountView.getContext(), TriviaDrawableRes.likeCountOn);
      }
      else {
        likeCountBackground = AppCompatResources.getDrawable(this.likeCountView.getContext(), TriviaDrawableRes.likeCountOff);
      }
      // An unliked button is raised to elevation 2; a liked one lies flat at 0.
      likeButtonElevation = userEvaluationDataLiked ? 0 : 2;
      if (userEvaluationDataLiked) {
        likeCountTextColor = ViewDataBinding.getColorFromResource(this.likeCountView, TriviaColorRes.colorLikedCount);
      }
      else {
        likeCountTextColor = ViewDataBinding.getColorFromResource(this.likeCountView, TriviaColorRes.colorDefault);
      }
    }
    // Views are written only after every value is computed, using the same group masks as the
    // computations above.
    if ((dirtyFlags & 0x48L) != 0) {
      TextViewBindingAdapter.setText(this.explanationText, explanationResponseAnswerExplanation);
      TextViewBindingAdapter.setText(this.chosenChoiceView, responseChosenAnswerText);
      TextViewBindingAdapter.setText(this.correctChoiceView, responseAnswerCorrectChoiceText);
      this.correctChoiceView.setVisibility(visibilityAnswerInt);
      ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultIconDrawable);
      this.correctIcon.setVisibility(visibilityAnswerInt);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewBindingAdapter.setBackground(this.likeButton, likeButtonBackground);
      // Attaches clickListener and applies likeButtonClickable in a single call.
      ViewBindingAdapter.setOnClick(this.likeButton, this.clickListener, likeButtonClickable);
      ViewBindingAdapter.setBackground(this.likeCountView, likeCountBackground);
      TextViewBindingAdapter.setText(this.likeCountView, likeCountText);
      this.likeCountView.setTextColor(likeCountTextColor);
      this.likeLabel.setTextColor(likeLabelTextColor);
      // The label tint is passed as a ColorStateList built from the single resolved color.
      ViewBindings.setTextTint(this.likeLabel, Converters.convertColorToColorStateList(likeLabelTintColor));
      // setElevation exists only from API 21, so older devices skip this step.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.likeButton.setElevation(likeButtonElevation);
      }
    }
    if ((dirtyFlags & 0x44L) != 0) {
      TextViewBindingAdapter.setText(this.bodyText, questionBody);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // progress, which is 0 until set, is passed to ViewBindings.setViewHeight for the progress
      // view.
      ViewBindings.setViewHeight(this.progressView, progress);
    }
  }

  @Override
  public final void onClick(int callbackId, android.view.View callbackArg) {
    // callbackId is ignored because only one listener exists. The selected choice id is read at
    // click time, and a click with no view model does nothing.
    java.lang.String selectedChoiceId = this.selectedChoiceId;
    com.m3.mya.ui.entertainment.trivia.TriviaViewModel viewModel = this.viewModel;
    if(viewModel != null) {
      viewModel.submitAnswer(selectedChoiceId);
    }
  }
}
