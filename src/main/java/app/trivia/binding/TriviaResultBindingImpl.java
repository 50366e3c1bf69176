/*
 * Binds a trivia result layout to a TriviaHistoryViewModel: from the selected trivia it shows the
 * question, the correct choice, the explanation, the start time and the like count, and styles the
 * like area by whether the user already liked it. Changes to the view model, position or the
 * selected-trivia LiveData only set dirty bits and request a rebind. executeBindings takes the
 * bits under the lock, derives every content value in one pass, then writes only the views those
 * bits select. Clicks from the like area and the next and previous buttons reach onClick by
 * numeric id and call the matching view-model action.
 */
package app.trivia.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.m3.mya.domain.model.TriviaAnswer;
import com.m3.mya.domain.model.TriviaChoice;
import com.m3.mya.domain.model.TriviaContent;
import com.m3.mya.domain.model.TriviaQuestion;
import com.m3.mya.domain.model.TriviaUserEvaluationData;
import com.m3.mya.ui.entertainment.trivia.TriviaBR;
import com.m3.mya.ui.entertainment.trivia.TriviaColorRes;
import com.m3.mya.ui.entertainment.trivia.TriviaDrawableRes;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;
import com.m3.mya.ui.entertainment.trivia.TriviaViewIds;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DateTimeBindings;
import app.binding.ViewBindings;
import callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import java.time.ZonedDateTime;

public class TriviaResultBindingImpl extends TriviaResultBinding implements OnClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 11 to 13 are found by id and only exposed as fields; slots 7 and 8 hold two text views
    // kept private to this class.
    sViewsWithIds.put(TriviaViewIds.headerView, 11);
    sViewsWithIds.put(TriviaViewIds.iconView, 12);
    sViewsWithIds.put(TriviaViewIds.backgroundImage, 13);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Receives only a text color and a text tint, both chosen by the liked state.
   */
  @NonNull
  private final TextView likeCountTextView;

  /**
   * Shows the like count as text, with a background and text color chosen by the liked state.
   */
  @NonNull
  private final TextView likeTextView;

  /**
   * mCallback5 sends id 1 (likeTrivia), mCallback4 id 2 (clickDetailToHistory) and mCallback3 id 3
   * (clickDetailToTop).
   */
  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback5;

  // Dirty bits: 0x1 content, 0x2 position, 0x4 viewModel, 0x8 one-time listener setup
  private long mDirtyFlags = -1L;

  public TriviaResultBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots, indexes 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private TriviaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.m3.mya.ui.entertainment.trivia.TriviaChoiceView2) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.m3.mya.ui.entertainment.trivia.TriviaHeaderView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    this.explanationText.setTag(null);
    this.nextButton.setTag(null);
    this.previousButton.setTag(null);
    this.choiceView.setTag(null);
    this.likeCountText.setTag(null);
    this.likeContainer.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.likeCountTextView = (android.widget.TextView) bindings[7];
    this.likeCountTextView.setTag(null);
    this.likeTextView = (android.widget.TextView) bindings[8];
    this.likeTextView.setTag(null);
    this.questionText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback4 = new OnClickListener(this, 2);
    this.mCallback5 = new OnClickListener(this, 1);
    // Runs after the callbacks exist, so the first pass with only bit 0x8 can attach them and fill
    // every other view.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.position == variableId) {
      // The value is unboxed, so position must be a non-null Integer.
      setPosition((Integer) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel == variableId) {
      setViewModel((TriviaHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the selected-trivia LiveData registered in executeBindings; its changes set
        // bit 0x1.
        return onChangeContent((LiveData<TriviaContent>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(LiveData<TriviaContent> ContentLiveData, int fieldId) {
    // Only the _all field id marks content dirty; any other id returns false.
    if (fieldId == TriviaBR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(TriviaBR.position);
    super.requestRebind();
  }

  @Override
  public void setViewModel(TriviaHistoryViewModel ViewModel) {
    // Stored before the bit is set, so the scheduled executeBindings reads the new view model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(TriviaBR.viewModel);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageHeight = position;
        TriviaHistoryViewModel imageModel = viewModel;
        // Nonzero when content (0x1), the view model (0x4) or the first pass (0x8) is pending;
        // after only setPosition it is 0x2 & 0xd = 0.
        long contentDirtyFlags = dirtyFlags & 0xdL;
        String explanation = null;
        ZonedDateTime tTriviaStartTime;
        int likeCountTextColor;
        int likeTextColor;
        Drawable likeTextDrawable;
        int likeContainerElevation;
        int likeCountTint;
        Drawable likeContainerDrawable;
        boolean likeContainerClickable;
        String likeCountString;
        String correctChoiceText;
        String triviaQuestionText;

        if (contentDirtyFlags != 0L) {
            LiveData<TriviaContent> contentLiveData = null;
            if (imageModel != null) {
                contentLiveData = imageModel.getSelectedTrivia();
            }
            // Null unregisters the LiveData observed before when there is no view model.
            updateLiveDataRegistration(0, contentLiveData);

            TriviaContent triviaContent = null;
            if (contentLiveData != null) {
                triviaContent = contentLiveData.getValue();
            }
            TriviaAnswer tTriviaAnswer;
            TriviaUserEvaluationData tTriviaUserEvaluationData;
            TriviaQuestion tTriviaQuestion;
            int tTriviaLikeCount;
            if (triviaContent != null) {
                tTriviaAnswer = triviaContent.getAnswer();
                tTriviaUserEvaluationData = triviaContent.getUserEvaluationData();
                tTriviaQuestion = triviaContent.getQuestion();
                tTriviaStartTime = triviaContent.getStartTime();
                tTriviaLikeCount = triviaContent.getLikeCount();
            } else {
                // With no trivia the like count is 0, so the like text shows "0" while the other
                // texts are bound to null.
                tTriviaLikeCount = 0;
                tTriviaAnswer = null;
                tTriviaUserEvaluationData = null;
                tTriviaQuestion = null;
                tTriviaStartTime = null;
            }

            TriviaChoice triviaAnswerCorrectChoice = null;
            if (tTriviaAnswer != null) {
                triviaAnswerCorrectChoice = tTriviaAnswer.getCorrectChoice();
                // Without an answer, explanation and the correct choice stay null and their texts
                // are cleared.
                explanation = tTriviaAnswer.getExplanation();
            }

            boolean liked = false;
            if (tTriviaUserEvaluationData != null) {
                // liked defaults to false without evaluation data, giving the not-liked look and a
                // clickable like area.
                liked = tTriviaUserEvaluationData.getLiked();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (liked) {
                    dirtyFlags |= 0xaaa0L;
                } else {
                    dirtyFlags |= 0x5550L;
                }
            }

            triviaQuestionText = tTriviaQuestion != null ? tTriviaQuestion.getBody() : null;
            // E.g. a like count of 12 becomes "12" for likeTextView.
            likeCountString = Integer.toString(tTriviaLikeCount);
            correctChoiceText = triviaAnswerCorrectChoice != null ? triviaAnswerCorrectChoice.getText() : null;

            // Each styled value comes in a liked and a not-liked form: liked gives elevation 0 and
            // likedHighlight for count color and tint, not liked gives elevation 2, textDefault
            // and tintDefault.
            if (liked) {
                likeContainerDrawable = AppCompatResources.getDrawable(this.likeContainer.getContext(), TriviaDrawableRes.likeContainerDrawableLiked);
            } else {
                likeContainerDrawable = AppCompatResources.getDrawable(this.likeContainer.getContext(), TriviaDrawableRes.likeContainerDrawable);
            }
            if (liked) {
                likeTextDrawable = AppCompatResources.getDrawable(this.likeTextView.getContext(), TriviaDrawableRes.likeTextDrawableLiked);
            } else {
                likeTextDrawable = AppCompatResources.getDrawable(this.likeTextView.getContext(), TriviaDrawableRes.likeTextDrawable);
            }
            likeCountTextColor = getColorFromResource(this.likeCountTextView,
                    liked ? TriviaColorRes.likedHighlight : TriviaColorRes.textDefault);
            if (liked) {
                likeContainerElevation = 0;
            } else {
                likeContainerElevation = 2;
            }
            if (liked) {
                likeCountTint = getColorFromResource(this.likeCountTextView, TriviaColorRes.likedHighlight);
            } else {
                likeCountTint = getColorFromResource(this.likeCountTextView, TriviaColorRes.tintDefault);
            }

            // Liking is only possible while the trivia is not liked yet
            likeContainerClickable = !liked;

            likeTextColor = getColorFromResource(this.likeTextView,
                    liked ? TriviaColorRes.likedText : TriviaColorRes.textDefault);
        } else {
            correctChoiceText = null;
            likeContainerDrawable = null;
            likeTextDrawable = null;
            likeCountString = null;
            triviaQuestionText = null;
            tTriviaStartTime = null;
            likeContainerElevation = 0;
            likeCountTextColor = 0;
            likeContainerClickable = false;
            likeTextColor = 0;
            likeCountTint = 0;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.explanationText, explanation);
            TextViewBindingAdapter.setText(this.choiceView, correctChoiceText);
            DateTimeBindings.setTime(this.likeCountText, tTriviaStartTime);
            ViewBindingAdapter.setBackground(this.likeContainer, likeContainerDrawable);
            // setOnClick also sets clickability, so a liked trivia's like area ignores taps while
            // its listener stays attached.
            ViewBindingAdapter.setOnClick(this.likeContainer, this.mCallback5, likeContainerClickable);
            this.likeCountTextView.setTextColor(likeCountTextColor);
            // The int color is wrapped as a single-color ColorStateList for the tint.
            ViewBindings.setTextTint(this.likeCountTextView, Converters.convertColorToColorStateList(likeCountTint));
            ViewBindingAdapter.setBackground(this.likeTextView, likeTextDrawable);
            TextViewBindingAdapter.setText(this.likeTextView, likeCountString);
            this.likeTextView.setTextColor(likeTextColor);
            TextViewBindingAdapter.setText(this.questionText, triviaQuestionText);
            // setElevation exists from API 21, so on older devices the elevation is left
            // unchanged.
            if (getBuildSdkInt() >= 21) {
                this.likeContainer.setElevation(likeContainerElevation);
            }
        }
        // Only next and previous get listeners here; the like area's listener is set with the
        // content because its clickability depends on liked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.mCallback4);
            this.previousButton.setOnClickListener(this.mCallback3);
        }
        // Position or the first pass; e.g. a pending 0x2 gives 0x2 & 0xa = 2, so the divider
        // height is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setViewHeight(this.divider, imageHeight);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                // Read once into a local so the null check and the call use the same object; with
                // no view model the click does nothing.
                TriviaHistoryViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    localViewModel.likeTrivia();
                }
                break;
            }
            case 2: {
                TriviaHistoryViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    localViewModel.clickDetailToHistory();
                }
                break;
            }
            case 3: {
                TriviaHistoryViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    localViewModel.clickDetailToTop();
                }
                break;
            }
        }
    }
}
