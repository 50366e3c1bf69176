/*
 * Loads the area image of the customize-area dialog with Picasso and exposes the image and the two
 * buttons. setArea stores the area, sets flag 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock, then loads the image when either
 * flag is set. setVariable accepts no id, so the area can only be given through setArea.
 */
package componentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.m3.mya.R;
import com.m3.mya.domain.model.MyaGaldaBex;
import com.squareup.picasso.Picasso;

/**
 * Binding for layout/customize_area_dialog_0: the customize area's image with detail and close buttons.
 */
public class CustomizeAreaDialogBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; the three views take
        // slots 1 to 3 of the 4 slots the constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.detailButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final MaterialButton detailButton;
    @NonNull
    public final MaterialButton closeButton;
    // variables
    @Nullable
    private MyaGaldaBex mArea;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomizeAreaDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CustomizeAreaDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.detailButton = (MaterialButton) bindings[2];
        this.closeButton = (MaterialButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setArea(@Nullable MyaGaldaBex Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
    public MyaGaldaBex getArea() {
        return mArea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyaGaldaBex area = mArea;
        // Mask 0x3 covers both setArea and invalidateAll, so either one loads the image; with a
        // null area nothing is loaded and the view keeps what it shows. For example, setArea(a)
        // leaves 0x1, and 0x1 & 0x3 is 1, so a's image URL is loaded into image.
        if ((dirtyFlags & 0x3L) != 0 && area != null) {
            Picasso.get().load(area.getImageUrl()).into(this.image);
        }
    }
}
