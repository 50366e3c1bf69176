/*
 * Binds the roulette result layout, which includes an acquisition board and a bonus-up board. It
 * shows exactly one of them, depending on the view model's bonus-up status LiveData. The result
 * and view model are passed down to both included bindings, and the LiveData is observed at local
 * slot 0 so its changes trigger a rebind. Dirty bits record which input changed, and
 * executeBindings refreshes only what depends on them, then runs both included bindings.
 */
package roulette.databinding;

import app.entertainment.usecase.RouletteResult;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.m3.mya.domain.model.PlayRouletteResult;
import com.m3.mya.ui.entertainment.roulette.RouletteConstants;
import com.m3.mya.ui.entertainment.roulette.RouletteLayouts;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public class ResultBinding extends ResultBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;
  static {
    // Three slots: the root in slot 0 includes the acquisition board into slot 1 and the bonus-up
    // board into slot 2. No other views are mapped, so sViews is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes( 0, new String[] {"view_roulette_acquisition_board", "view_roulette_acquisition_board_bonus_up"},
        new int[] {1, 2},
        new int[] {RouletteLayouts.view_roulette_acquisition_board, RouletteLayouts.view_roulette_acquisition_board_bonus_up});
    sViews = null;
  }

  @NonNull

  private final FrameLayout container;

  private final RouletteResultBindingBase acquisitionBoardBinding;

  private final RouletteWheelBindingBase bonusUpBinding;

  /**
   * Bits: 0x1 means the bonus-up status changed, 0x2 the result was set, 0x4 the view model was
   * set, and 0x8 that invalidateAll asked for a full rebind. The initial -1 keeps everything
   * pending until the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public ResultBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViews));
  }

  private ResultBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
    // A local field count of 1 gives slot 0 to the bonus-up status LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
            );
    this.acquisitionBoardBinding = (RouletteResultBindingBase) bindings[1];
    setContainedBinding(acquisitionBoardBinding);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.bonusUpBinding = (RouletteWheelBindingBase) bindings[2];
    setContainedBinding(bonusUpBinding);
    setRootTag(root);
      invalidateAll();
  }

  private boolean onStateChanged(LiveData<RouletteResult> state, int fieldId) {
    // Only the all-fields notice marks bit 0x1; returning true tells the library to schedule a
    // rebind.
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
    if (com.m3.mya.ui.entertainment.roulette.RouletteConstants.result == variableId) {
      setResult((PlayRouletteResult) variable);
    }
    else if (com.m3.mya.ui.entertainment.roulette.RouletteConstants.viewModel == variableId) {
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
        return onStateChanged((LiveData<RouletteResult>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData observed by this binding needs a lifecycle owner, and forwarding it gives both
    // included boards the same one.
    super.setLifecycleOwner(lifecycleOwner);
    this.acquisitionBoardBinding.setLifecycleOwner(lifecycleOwner);
    this.bonusUpBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setResult(@Nullable PlayRouletteResult Result) {
    this.result = Result;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(RouletteConstants.result);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable RouletteViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(RouletteConstants.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean bonusUpStatusResult = false;
    RouletteResult bonusUpStatus = null;
    LiveData<RouletteResult> bonusUpStatus1 = null;
    int bonusUpStatusResultViewVISIBLEBonusUpStatusResultViewGONE = 0;
    boolean bonusUpStatusResultNull = false;
    int bonusUpStatusResultNullViewVISIBLEViewGONE = 0;
    PlayRouletteResult result = this.result;
    RouletteViewModel viewModel = this.viewModel;
    // Mask 0xd means the status changed, the view model was set or a full rebind is due.
    // Re-reading getBonusUpStatus and re-registering slot 0 each time makes a new view model's
    // LiveData replace the old one as the observed source.
    if ((dirtyFlags & 0xdL) != 0) {
      bonusUpStatus1 = (viewModel != null) ? viewModel.getBonusUpStatus() : null;
      updateLiveDataRegistration(0, bonusUpStatus1);
      bonusUpStatus = (bonusUpStatus1 != null) ? bonusUpStatus1.getValue() : null;
      bonusUpStatusResult = bonusUpStatus != null;
      bonusUpStatusResultNull = bonusUpStatus == null;
      if ((dirtyFlags & 0xdL) != 0) {
        // The 0x10 to 0x80 bits only record in the local copy which branch was taken; nothing
        // below tests them.
        if(bonusUpStatusResult) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if(bonusUpStatusResultNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
        // 0 is View.VISIBLE and 8 is View.GONE. Example: a present status gives the bonus-up board
        // 0 and the acquisition board 8. A null status, including one from a null view model or
        // LiveData, gives the reverse.
        bonusUpStatusResultViewVISIBLEBonusUpStatusResultViewGONE = bonusUpStatusResult ? 0 : 8;
        bonusUpStatusResultNullViewVISIBLEViewGONE = bonusUpStatusResultNull ? 0 : 8;
    }
    // the acquisition board shows while there is no bonus-up status, the bonus-up board otherwise
    if ((dirtyFlags & 0xdL) != 0) {
      this.acquisitionBoardBinding.getRoot().setVisibility(bonusUpStatusResultNullViewVISIBLEViewGONE);
      this.bonusUpBinding.getRoot().setVisibility(bonusUpStatusResultViewVISIBLEBonusUpStatusResultViewGONE);
    }
    // Mask 0xa means the result was set or a full rebind is due; both boards get the same result.
    if ((dirtyFlags & 0xaL) != 0) {
      this.acquisitionBoardBinding.setPlayResult(result);
      this.bonusUpBinding.setPlayResult(result);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.acquisitionBoardBinding.setViewModel(viewModel);
      this.bonusUpBinding.setViewModel(viewModel);
    }
    // Runs the included bindings after they have received their new values, so those values are
    // applied in this same pass.
    executeBindingsOn(acquisitionBoardBinding);
    executeBindingsOn(bonusUpBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (acquisitionBoardBinding.hasPendingBindings()) {
      return true;
    }
    if (bonusUpBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending bits with 0x8, which every mask above includes, so no
      // refresh is lost.
      dirtyFlags = 0x8L;
    }
    acquisitionBoardBinding.invalidateAll();
    bonusUpBinding.invalidateAll();
    requestRebind();
  }
}
