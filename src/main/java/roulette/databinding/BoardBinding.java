/*
 * Binds the roulette board layout to a play result and a view model, and routes taps on the chip
 * image to the view model. Setters record which input changed as a bit in dirtyFlags and request a
 * rebind. executeBindings then refreshes only the views that depend on those bits and runs the
 * included game binding in the same pass. The title shows the result's play point through a format
 * string.
 */
package roulette.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextStyler;
import app.binding.ViewBindings;

import com.m3.mya.domain.model.ActivityPoint;
import com.m3.mya.domain.model.PlayRouletteResult;
import com.m3.mya.ui.entertainment.roulette.RouletteConstants;
import com.m3.mya.ui.entertainment.roulette.RouletteIds;
import com.m3.mya.ui.entertainment.roulette.RouletteLayouts;
import com.m3.mya.ui.entertainment.roulette.RouletteStrings;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

import callback.OnClickListener;

public class BoardBinding extends BoardBaseBinding implements OnClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;
  static {
    // Nineteen slots in all: the root in slot 0 includes the game layout into slot 3, and slots 1
    // and 2 hold the title and the chip image.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes( 0, new String[] {"inflate_roulette_game"},
        new int[] {3},
        new int[] {RouletteLayouts.inflate_roulette_game});
    // Views with ids go to fixed slots 4 to 18, and the constructor relies on these indexes when
    // it casts each slot.
    sViews = new SparseIntArray();
    sViews.put(RouletteIds.rouletteBackground, 4);
    sViews.put(RouletteIds.guideBoard5, 5);
    sViews.put(RouletteIds.guideBoard4, 6);
    sViews.put(RouletteIds.guideBoard3, 7);
    sViews.put(RouletteIds.guideBoard7, 8);
    sViews.put(RouletteIds.guideBoard1, 9);
    sViews.put(RouletteIds.guideBoard9, 10);
    sViews.put(RouletteIds.guideBoard2, 11);
    sViews.put(RouletteIds.guideBoard8, 12);
    sViews.put(RouletteIds.guideBoard6, 13);
    sViews.put(RouletteIds.guideFrame4, 14);
    sViews.put(RouletteIds.guideFrame1, 15);
    sViews.put(RouletteIds.guideFrame3, 16);
    sViews.put(RouletteIds.guideFrame2, 17);
    sViews.put(RouletteIds.guideOuter, 18);
  }

  @NonNull

  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleText;

  private final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 means the included game changed, 0x2 the result was set, 0x4 the view model was set,
   * and 0x8 that invalidateAll asked for a full rebind. Starting at -1 keeps every bit set until
   * the constructor's invalidateAll replaces them.
   */
  private long dirtyFlags = -1;

  public BoardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViews));
  }

  private BoardBinding(DataBindingComponent bindingComponent, View root,
                       Object[] bindings) {
    // A local field count of 1 reserves slot 0 for watching the included game binding, and
    // onFieldChange routes that slot to onGameChanged.
    super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (Guideline) bindings[18]
            , (RouletteSlotBaseBinding) bindings[3]
            , (ImageView) bindings[2]
            , (Guideline) bindings[15]
            , (Guideline) bindings[17]
            , (Guideline) bindings[16]
            , (Guideline) bindings[14]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (Guideline) bindings[13]
            , (Guideline) bindings[8]
            , (Guideline) bindings[12]
            , (Guideline) bindings[10]
    );
    setContainedBinding(gameBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.chipImage.setTag(null);
    setRootTag(root);
    // Created with id 1, which onClick receives as its first argument. The listener is attached to
    // the chip only when a rebind carries bit 0x8.
    this.clickListener = new OnClickListener(this, 1);
      invalidateAll();
  }

  private boolean onGameChanged(RouletteSlotBaseBinding Game, int fieldId) {
    // Only the all-fields notice marks the game bit; any narrower field id returns false.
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
        return onGameChanged((RouletteSlotBaseBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on ties the included game binding's observers to the same lifecycle as
    // this one.
    this.gameBinding.setLifecycleOwner(lifecycleOwner);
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
      // No view in executeBindings depends on bit 0x4 alone. onClick reads the view model field at
      // tap time, so a new value takes effect without a rebind.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(RouletteConstants.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackArg_1, android.view.View callbackArg_0) {
    // Reads both fields at tap time. With no view model the tap does nothing, but a null result is
    // still passed on.
    PlayRouletteResult result = this.result;
    RouletteViewModel viewModel = this.viewModel;
    // null safe check
    if (viewModel != null) {
      viewModel.clickResultNext(result);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int pLAYPOINTToIntZero = 0;
    String textViewAndroidStringRouletteZeroToAcquireLotteryPTextViewResourcesGetString = null;
    ActivityPoint pLAYPOINT = null;
    PlayRouletteResult result = this.result;
    // Mask 0xa means the result was set or a full rebind is due. Example: a result whose play
    // point has value 30 formats the label with 30, and a null result or null play point formats
    // it with 0.
    if ((dirtyFlags & 0xaL) != 0) {
      pLAYPOINT = (result != null) ? result.getPlayPoint() : null;
          pLAYPOINTToIntZero = (pLAYPOINT != null) ? pLAYPOINT.getValue() : 0;
          textViewAndroidStringRouletteZeroToAcquireLotteryPTextViewResourcesGetString = this.titleText.getResources().getString(RouletteStrings.playPointLabel, pLAYPOINTToIntZero);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextStyler.setStyledText(this.titleText, textViewAndroidStringRouletteZeroToAcquireLotteryPTextViewResourcesGetString);
    }
    // the click listener is only attached on a full rebind
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindings.setDebouncedClickListener(this.chipImage, this.clickListener);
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
    // Pending work in the included binding also counts, so the tree reports pending until both
    // have run.
    if (gameBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops any other pending bits. This loses nothing, because 0x8
      // already covers every refresh those bits would trigger.
      dirtyFlags = 0x8L;
    }
    gameBinding.invalidateAll();
    requestRebind();
  }
}
