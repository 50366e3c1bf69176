/*
 * Binds a note row in which one String variable, text, fills noteText. setText stores the value,
 * raises bit 0x1 and requests a rebind; executeBindings takes and clears the flags and writes
 * noteText when bit 0x1 or the full-refresh bit 0x2 is set. The constructor's invalidateAll raises
 * 0x2, so the first pass writes noteText even if text was never set.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.m3.mya.R;
import com.m3.mya.ui.home.BR;

/**
 * Binding for layout/item_home_daily_content_note_0: the text variable fills noteText.
 */
public class ItemHomeDailyContentNoteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // noteText sits in slot 1; the count 2 passed to mapBindings must exceed it.
        sViewsWithIds.put(R.id.noteText, 1);
    }
    // views
    @NonNull
    public final TextView noteText;
    // variables
    @Nullable
    private String mText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeDailyContentNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeDailyContentNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.noteText = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, dropping the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any value other than a String throws ClassCastException; other ids return false with no
        // change.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        // The value is stored before the bit is raised, so the pass that sees bit 0x1 reads this
        // value.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock leaves later setText calls to raise their bit for
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        // Mask 0x3 covers bit 0x1 (text) and 0x2 (full refresh); a null text leaves noteText
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noteText.setText(text);
        }
    }

    @NonNull
    public static ItemHomeDailyContentNoteBinding bind(@NonNull View view) {
        return new ItemHomeDailyContentNoteBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    // Flag mapping:
    // flag 0 (0x1L): text
    // flag 1 (0x2L): null
}
