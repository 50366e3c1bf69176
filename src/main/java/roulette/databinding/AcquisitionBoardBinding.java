/*
 * Binds the acquisition board layout. The constructor maps the inflated views into four slots, and
 * a rebind writes the title string resource to the title view as HTML-styled text. There are no
 * variables or observed fields, so the title is written only when the bit set by invalidateAll is
 * pending, which the constructor sets once.
 */
package roulette.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextStyler;

import com.google.android.material.button.MaterialButton;
import com.m3.mya.ui.entertainment.roulette.RouletteIds;
import com.m3.mya.ui.entertainment.roulette.RouletteStrings;

public class AcquisitionBoardBinding extends AcquisitionBoardBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slot indexes for the views the constructor reads: the subtitle goes to 2
   * and the button to 3, while slot 0 is the root container and slot 1 the title.
   */
  private static final SparseIntArray sViews;
  static {
    sViews = new SparseIntArray();
    sViews.put(RouletteIds.acquisitionBoardSubtitle, 2);
    sViews.put(RouletteIds.acquisitionBoardButton, 3);
  }

  private long dirtyFlags = -1;
  public AcquisitionBoardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViews));}

  private AcquisitionBoardBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
      super(bindingComponent, root, 0
              , (TextView) bindings[1]
              , (MaterialButton) bindings[3]
              , (FrameLayout) bindings[0]
              , (TextView) bindings[2]
      );
    this.titleView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so a change marked while the views are being
    // updated waits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x2 is set by invalidateAll
    if ((dirtyFlags & 0x2L) != 0) {
      TextStyler.setHtmlText(this.titleView, this.titleView.getResources().getString(RouletteStrings.acquisitionBoardTitle));
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
