/*
 * Binds one trivia history item to a card: a TriviaContent supplies the question body, like count
 * and start date for three text views, and a TriviaHistoryViewModel receives taps on the card.
 * Setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views that depend
 * on them. Bit 1 marks content, bit 2 the listener, and bit 4 a full refresh that also attaches
 * the card's click listener.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DateTimeBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.m3.mya.domain.model.TriviaContent;
import com.m3.mya.domain.model.TriviaQuestion;
import com.m3.mya.ui.entertainment.trivia.TriviaBR;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;

import callback.OnClickListener;

import java.time.ZonedDateTime;

public class TriviaContentBindingImpl extends TriviaItemBinding implements OnClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardContainer;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public TriviaContentBindingImpl(DataBindingComponent bindings, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array. As the private
        // constructor casts them, slot 0 is the card, 1 the question, 2 the date and 3 the like
        // count.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private TriviaContentBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // Passes 0 as the local field count because nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindings, root, 0, (TextView) objects[2], (TextView) objects[3], (TextView) objects[1]);
        // -1 marks every bit dirty only until invalidateAll at the end of this constructor
        // replaces it with 4.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to locate each bound view; setRootTag below then ties
        // the root to this binding.
        this.dateText.setTag(null);
        this.likeCountText.setTag(null);
        this.cardContainer = (CardView) objects[0];
        this.cardContainer.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // A single handler with source id 1 routes card taps back to onClick; it is attached only
        // in a pass where bit 4 is dirty.
        this.clickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings, which fills all three
        // texts and attaches the card listener.
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any id other than content or listener leaves the binding unchanged and returns false.
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.content == variableId) {
      setContent((TriviaContent) variable);
    }
    else if (com.m3.mya.ui.entertainment.trivia.TriviaBR.listener == variableId) {
      setListener((TriviaHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    protected boolean onFieldChange(int base, Object fieldObject, int value) {
        return false;
    }

    @Override
    public void setContent(TriviaContent triviaContent) {
        // Bit 1 makes the next executeBindings refresh the date, like count and question text.
        this.content = triviaContent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(TriviaBR.content);
        super.requestRebind();
    }

    @Override
    public void setListener(TriviaHistoryViewModel triviaHistoryViewModel) {
        // No branch of executeBindings tests bit 2 alone; onClick reads this field when the card
        // is tapped, so a new listener applies from the next tap.
        this.listener = triviaHistoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(TriviaBR.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Content may still be null here and is passed on as is; without a listener the tap does
        // nothing.
        TriviaContent triviaContent = this.content;
        TriviaHistoryViewModel triviaHistoryViewModel = this.listener;
        if (triviaHistoryViewModel != null) {
            triviaHistoryViewModel.clickHistoryDetail(triviaContent);
        }
    }

    @Override
    protected void executeBindings() {
        int likeCount;
        TriviaQuestion question;
        ZonedDateTime date;
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means bits a setter sets while this pass
        // runs stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZonedDateTime valueOfStartTime = null;
        String valueOfLikeCount = null;
        String stringValueOfQuestion = null;
        TriviaContent currentContent = this.content;
        // Runs for a content change (1) or a full refresh (4). A null content yields a null date,
        // like count 0 and null question text; a like count of 12 becomes the string "12".
        if ((dirtyFlags & 5) != 0) {
            if (currentContent != null) {
                date = currentContent.getStartTime();
                likeCount = currentContent.getLikeCount();
                question = currentContent.getQuestion();
            } else {
                date = null;
                likeCount = 0;
                question = null;
            }
            if (question != null) {
                stringValueOfQuestion = question.getBody();
            }
            valueOfLikeCount = String.valueOf(likeCount);
            valueOfStartTime = date;
        }
        if ((5 & dirtyFlags) != 0) {
            DateTimeBindings.setFormattedDate(this.dateText, valueOfStartTime);
            TextViewBindingAdapter.setText(this.likeCountText, valueOfLikeCount);
            TextViewBindingAdapter.setText(this.questionText, stringValueOfQuestion);
        }
        // Only a full refresh attaches the listener, because the listener object is created once
        // and never replaced.
        if ((dirtyFlags & 4) != 0) {
            this.cardContainer.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending content or listener bits collapse into bit 4,
            // whose pass covers the texts (mask 5) and the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
