/*
 * Binds a six-view banner layout that has no variables and observes no data. The views are looked
 * up once and five are handed to RouletteSlotBaseBinding, with secondaryImage kept here.
 * invalidateAll and executeBindings share dirtyFlags under the object's lock, and a rebind only
 * clears that flag.
 */
package roulette.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.entertainment.roulette.RouletteIds;

public class RouletteBannerBinding extends RouletteSlotBaseBinding {

    /** The pre-included layouts. */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views reached only by id to their slots in the bindings array, which
     * mapBindings fills as slots 3, 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RouletteIds.indicator_image, 3);
        sViewsWithIds.put(RouletteIds.title_text, 4);
        sViewsWithIds.put(RouletteIds.center_guideline, 5);
    }

    @NonNull
    private final android.widget.ImageView secondaryImage;
    /**
     * Starts with all bits set, so a binding is pending until the constructor's invalidateAll
     * replaces the value with 0x1.
     */
    private long dirtyFlags = -1L;

    public RouletteBannerBinding(DataBindingComponent component, @NonNull View[] views)
    {
        // Six slots are mapped: slots 0 to 2 are the views whose tags the constructor clears, and
        // slots 3 to 5 come from sViewsWithIds.
        this(component, views, mapBindings(component, views, 6, includes, sViewsWithIds));
    }
    private RouletteBannerBinding(DataBindingComponent component, View[] views, Object[] bindings)
    {
        super(component, views[0], 0
                , (android.widget.ImageView) bindings[0]
                , (Guideline) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[4]);

        this.topImage.setTag(null);
        this.secondaryImage = (android.widget.ImageView) bindings[1];
        this.secondaryImage.setTag(null);
        this.container.setTag(null);
        setRootTag(views);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){

        return false;
    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}// end class
