/*
 * Finds a card's child views by id and stores them, but binds no values. It observes no fields,
 * setEntertainment only keeps the model, and executeBindings just clears the pending bit that
 * invalidateAll set.
 */
package binding.entertainment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;
import com.m3.mya.ui.entertainment.IdResources;

public class EntertainmentTagsBindingImpl extends EntertainmentTagsBinding  {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Each id is found into the slot given here. The constructor casts slot 1 to the image, slot 2
    // to the chip group and slot 3 to the flexbox, while slot 0 is the root card.
    viewsWithIds.put(IdResources.ID_ENTERTAINMENT_LIST, 1);
    viewsWithIds.put(IdResources.ID_ENTERTAINMENT_TITLE, 2);
    viewsWithIds.put(IdResources.ID_ENTERTAINMENT_PAGER, 3);
  }

  private long dirtyFlags = -1L;

  public EntertainmentTagsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private EntertainmentTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observables are registered and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[0]
        , (ChipGroup) bindings[2]
        , (FlexboxLayout) bindings[3]
        );
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.BR.entertainment == variableId) {
      setEntertainment((EntertainmentTopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEntertainment(EntertainmentTopViewModel entertainment) {
    // Stores the model without marking anything dirty or requesting a rebind, since
    // executeBindings reads nothing from it.
    this.entertainment = entertainment;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, because there are no view values to set.
      this.dirtyFlags = 0;
    }
  }

}
