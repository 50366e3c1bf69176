/*
 * Binds the roulette game layout. The constructor maps seventeen slots into the base fields and
 * nests the included game binding, and each rebind only runs that nested binding. The view model
 * is stored, but no view here reads it and setting it schedules no rebind. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the included binding.
 */
package roulette.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.m3.mya.ui.entertainment.roulette.RouletteConstants;
import com.m3.mya.ui.entertainment.roulette.RouletteIds;
import com.m3.mya.ui.entertainment.roulette.RouletteLayouts;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public class GameLayoutBinding extends GameLayoutBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;
  static {
    // Slot 0 is the root, which includes the game layout into slot 1; slots 2 to 16 come from the
    // id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes( 0, new String[] {"inflate_roulette_game"},
        new int[] {1},
        new int[] {RouletteLayouts.inflate_roulette_game});
    sViews = new SparseIntArray();
    sViews.put(RouletteIds.rouletteBackground, 2);
    sViews.put(RouletteIds.chipImage2, 3);
    sViews.put(RouletteIds.chipImage1, 4);
    sViews.put(RouletteIds.chipImage3, 5);
    sViews.put(RouletteIds.guideGame6, 6);
    sViews.put(RouletteIds.guideGame1, 7);
    sViews.put(RouletteIds.guideGame5, 8);
    sViews.put(RouletteIds.guideGame4, 9);
    sViews.put(RouletteIds.guideGame3, 10);
    sViews.put(RouletteIds.guideGame2, 11);
    sViews.put(RouletteIds.guideFrame4, 12);
    sViews.put(RouletteIds.guideFrame1, 13);
    sViews.put(RouletteIds.guideFrame3, 14);
    sViews.put(RouletteIds.guideFrame2, 15);
    sViews.put(RouletteIds.guideOuter, 16);
  }

  @NonNull

  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 means the included game changed and 0x4 that invalidateAll asked for a full rebind.
   * The initial -1 keeps everything pending until the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public GameLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViews));
  }

  private GameLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the included game binding, whose all-field
    // changes onGameChanged turns into bit 0x1.
    super(bindingComponent, root, 1
          , (ImageView) bindings[2]
          , (Guideline) bindings[16]
          , (RouletteSlotBaseBinding) bindings[1]
          , (Guideline) bindings[13]
          , (Guideline) bindings[15]
          , (Guideline) bindings[14]
          , (Guideline) bindings[12]
          , (Guideline) bindings[7]
          , (Guideline) bindings[11]
          , (Guideline) bindings[10]
          , (Guideline) bindings[9]
          , (Guideline) bindings[8]
          , (Guideline) bindings[6]
          , (ImageView) bindings[4]
          , (ImageView) bindings[3]
          , (ImageView) bindings[5]
    );
    setContainedBinding(gameBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  private boolean onGameChanged(RouletteSlotBaseBinding Game, int fieldId) {
    // Only the all-fields notice is handled; other field ids return false and mark nothing.
    if (fieldId == RouletteConstants._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.m3.mya.ui.entertainment.roulette.RouletteConstants.viewModel == variableId) {
      setViewModel((RouletteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGameChanged((RouletteSlotBaseBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding's observers follow the same lifecycle.
    this.gameBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable RouletteViewModel ViewModel) {
    // Only stores the field: no bit is set and no rebind is requested, so the views stay as they
    // are until something else triggers a pass.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // All pending bits are dropped unread, because no view of this layout depends on them; the
    // pass only forwards to the included binding.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(gameBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so the tree stays pending until both have
    // run.
    if (gameBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // Invalidating the included binding as well makes a full rebind reach its views.
    gameBinding.invalidateAll();
    requestRebind();
  }
}
