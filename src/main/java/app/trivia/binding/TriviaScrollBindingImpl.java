/*
 * Binds the scroll layout to its index and view model: the index sets the divider's height, and
 * the view model's question-id LiveData decides whether the action button is enabled. Setters and
 * the LiveData callback OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits under the lock, then touches only the views whose inputs changed. The
 * constructor maps seven slots, clears tags on the bound views and calls invalidateAll so that the
 * first pass applies every value.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.ui.entertainment.trivia.TriviaHeaderView;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;

import app.binding.ViewBindings;

public class TriviaScrollBindingImpl extends TriviaScrollBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are found by id and never written by the binding pass; slots 0 to 2 are the
        // root, the divider and the action button, whose tags the constructor clears.
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.scrollHeaderView, 3);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.iconView, 4);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.scrollTitleText, 5);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.container, 6);
    }

    // Bit 0x1: observed live data, 0x2-0x4: variables, 0x8: full rebind.
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollRoot;

    public TriviaScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, slots 0 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
  /**
   * Returns false for ids other than index and viewModel; index must be a non-null Integer because
   * the cast is unboxed.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.trivia.TriviaBR.index == variableId) {
      setIndex((Integer) variable);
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
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Local field 0 is the question-id LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> title, int fieldID) {
        // Only a whole-object change marks bit 0x1, and returning true makes the library schedule
        // a rebind.
        if (fieldID == com.m3.mya.ui.entertainment.trivia.TriviaBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIndex(int index) {
        // index sets bit 0x2 and viewModel bit 0x4; both setters store the value first, so the
        // pass sees it.
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.index);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TriviaViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.m3.mya.ui.entertainment.trivia.TriviaBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int indexValue = this.index;
        TriviaViewModel viewModel = this.viewModel;
        // 0xa is index or full rebind, the inputs of the divider height; 0xd is the LiveData, the
        // view model or a full rebind, the inputs of the enabled state.
        long heightFlag = dirtyFlags & 0xaL;
        long enabledFlag = dirtyFlags & 0xdL;
        boolean hasTitle = false;

        if (enabledFlag != 0) {
            LiveData<String> liveData;
            if (viewModel != null) {
                liveData = viewModel.getQuestionIdState();
            } else {
                liveData = null;
            }
            // Passing null when there is no view model drops the observer on any earlier view
            // model's LiveData.
            updateLiveDataRegistration(0, liveData);
            String title = liveData != null ? liveData.getValue() : null;
            // The button is enabled whenever the LiveData holds any non-null value; with no view
            // model the value is null, so the button is disabled.
            if (title != null) {
                hasTitle = true;
            }
        }
        if (enabledFlag != 0) {
            this.actionButton.setEnabled(hasTitle);
        }
        if (heightFlag != 0) {
            ViewBindings.setViewHeight(this.divider, indexValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, but both masks include it, so the next pass recomputes both the
            // enabled state and the height.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private TriviaScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed LiveData count. Slot 0 is the ScrollView root, kept private because
        // the base type does not expose it.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[2],
                (LinearLayout) bindings[6],
                (TriviaHeaderView) bindings[3],
                (TextView) bindings[5],
                (View) bindings[1],
                (AppCompatImageView) bindings[4]);
        this.actionButton.setTag(null);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
