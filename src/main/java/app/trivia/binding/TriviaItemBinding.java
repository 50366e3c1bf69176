/*
 * Declares the shared shape of a trivia history item binding: three text views fixed at
 * construction and two bindable inputs, content and listener, which subclasses store through the
 * abstract setters and callers read back through the getters.
 */
package app.trivia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.TriviaContent;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;

public abstract class TriviaItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView questionText;
    /**
     * Written by the subclass setters; null until a value is bound.
     */
    protected TriviaContent content;
    protected TriviaHistoryViewModel listener;

    /**
     * The subclass maps the layout and passes in the three views; localFieldCount tells
     * ViewDataBinding how many observed slots the subclass uses.
     */
    protected TriviaItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView likeCountText, TextView questionText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.likeCountText = likeCountText;
        this.questionText = questionText;
    }

    public abstract void setContent(TriviaContent triviaContent);

    public abstract void setListener(TriviaHistoryViewModel triviaHistoryViewModel);

  public TriviaContent getContent() {
    return content;
  }
  public TriviaHistoryViewModel getListener() {
    return listener;
  }
}
