/*
 * Binds a trivia footer layout to a TriviaHistoryViewModel: it shows the selected trivia's
 * question body and start time, sizes the divider from position, and sends clicks of three buttons
 * to view-model actions. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates just the
 * views whose bits are set. The selected-trivia LiveData is registered again on each content pass,
 * so a new value from it sets the content bit through onFieldChange.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.m3.mya.domain.model.TriviaContent;
import com.m3.mya.domain.model.TriviaQuestion;
import com.m3.mya.ui.entertainment.trivia.TriviaBR;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;
import com.m3.mya.ui.entertainment.trivia.TriviaViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DateTimeBindings;
import app.binding.ViewBindings;
import callback.OnClickListener;

import java.time.ZonedDateTime;

public class TriviaFooterBindingImpl extends TriviaFooterBinding implements OnClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Four views are found by id into slots 7 to 10; they receive no bound values here and are
    // only exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(TriviaViewIds.headerView, 7);
    sViewsWithIds.put(TriviaViewIds.iconView, 8);
    sViewsWithIds.put(TriviaViewIds.backgroundImage, 9);
    sViewsWithIds.put(TriviaViewIds.buttonContainer, 10);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Each wrapper forwards a click to onClick with the id given at construction: mCallback1 sends
   * 1, mCallback2 sends 2, mCallback3 sends 3.
   */
  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback3;

  // Dirty bits: 0x1 content, 0x2 position, 0x4 viewModel, 0x8 one-time listener setup
  private long mDirtyFlags = -1L;

  public TriviaFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 11 slots, indexes 0 to 10, which the private constructor casts
    // to the expected view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TriviaFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (com.m3.mya.ui.entertainment.trivia.TriviaHeaderView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // Tags on the bound views are cleared after mapping, and the root then gets its own tag.
    this.startButton.setTag(null);
    this.endButton.setTag(null);
    this.countText.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.questionText.setTag(null);
    this.divider.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback1 = new OnClickListener(this, 1);
    // Runs last, after the callbacks exist, so the first pass can attach them.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.position == variableId) {
      // The value is unboxed, so position must be passed as a non-null Integer.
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
      // Replaces any pending bits with 0x8 alone, which is part of every mask in executeBindings
      // and so refreshes all views.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field: the selected-trivia LiveData registered in
        // executeBindings.
        return onChangeContent((LiveData<TriviaContent>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(LiveData<TriviaContent> ContentLiveData, int fieldId) {
    // Only the _all field id marks the content bit; any other id returns false.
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
    // Property observers are notified first, then executeBindings is scheduled rather than run at
    // once.
    notifyPropertyChanged(TriviaBR.position);
    super.requestRebind();
  }

  @Override
  public void setViewModel(TriviaHistoryViewModel ViewModel) {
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
        // Bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageHeight = position;
        TriviaHistoryViewModel imageModel = viewModel;
        LiveData<TriviaContent> contentLiveData = null;
        TriviaContent triviaContent = null;
        String triviaQuestionText = null;
        ZonedDateTime tTriviaStartTime = null;

            // 0xd covers content, viewModel and the first pass; after only setPosition the bits
            // are 0x2, and 0x2 & 0xd is 0, so question and time are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                if (imageModel != null) {
                    contentLiveData = imageModel.getSelectedTrivia();
                }
                // Passing null when there is no view model drops the observer of any LiveData
                // registered before.
                updateLiveDataRegistration(0, contentLiveData);

                if (contentLiveData != null) {
                    triviaContent = contentLiveData.getValue();
                }
                TriviaQuestion tTriviaQuestion = null;
                if (triviaContent != null) {
                    tTriviaQuestion = triviaContent.getQuestion();
                    tTriviaStartTime = triviaContent.getStartTime();
                }

                if (tTriviaQuestion != null) {
                    triviaQuestionText = tTriviaQuestion.getBody();
                }
                }
            // Listeners are attached only when 0x8 is set, that is on the first pass or after
            // invalidateAll.
            if ((dirtyFlags & 0x8L) != 0) {
                this.startButton.setOnClickListener(this.mCallback2);
                this.endButton.setOnClickListener(this.mCallback3);
                this.actionButton.setOnClickListener(this.mCallback1);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    DateTimeBindings.setTime(this.countText, tTriviaStartTime);
                    TextViewBindingAdapter.setText(this.questionText, triviaQuestionText);
                }

                // 0xa covers position and the first pass; e.g. after setPosition the bits are 0x2,
                // and 0x2 & 0xa is 2, so only the divider height changes.
                if ((dirtyFlags & 0xaL) != 0) {
                    ViewBindings.setViewHeight(this.divider, imageHeight);
                }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Id 1 comes from actionButton, id 2 from startButton and id 3 from endButton.
        switch(callbackId) {
            case 1: {
                // The field is read once into a local so the null check and the call see the same
                // object; with no view model the click does nothing.
                TriviaHistoryViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    localViewModel.clickViewAnswer();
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
