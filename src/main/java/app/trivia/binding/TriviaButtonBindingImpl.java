/*
 * Concrete binding for the button layout: it declares no variables and observes no LiveData, so
 * its binding pass only clears the dirty flag. The constructor fills a slot array from the view
 * tree, casts the slots into the parent's fields, tags the root and calls invalidateAll so that a
 * first pass is scheduled.
 */
package app.trivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public class TriviaButtonBindingImpl extends TriviaButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // frame that the constructor passes as container.
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.subtitleText, 1);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.titleText, 2);
        sViewsWithIds.put(com.m3.mya.ui.entertainment.trivia.TriviaActionIds.actionButton, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public TriviaButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the frame in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private TriviaButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table above: 2 is the title, 3 the button and 1 the subtitle.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (MaterialButton) bindings[3],
                (FrameLayout) bindings[0],
                (TextView) bindings[1]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
