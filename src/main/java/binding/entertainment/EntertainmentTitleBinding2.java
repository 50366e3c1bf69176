/*
 * Keeps a TextView in step with the date LiveData of an EntertainmentTopViewModel. Setting the
 * view model, a change to the observed LiveData, or invalidateAll each sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under the lock, registers
 * the LiveData as local field 0, and writes its current value into the title.
 */
package binding.entertainment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.m3.mya.ui.entertainment.BR;
import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;

/** Binding of item_entertainment_title: the title shows the view model's date. */
public class EntertainmentTitleBinding2 extends EntertainmentTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // In the mapped bindings array, index 1 is the title view and index 0 is the root, whose tag
    // the constructor clears.
    sViewsWithIds.put(com.m3.mya.ui.entertainment.R.id.title, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EntertainmentTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EntertainmentTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit meanings: 0x1 means the date LiveData in local field 0 changed, 0x2 means the view
      // model was set, and 0x4 means a full invalidation.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.entertainment == variableId) {
      setEntertainment((EntertainmentTopViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntertainment(@Nullable EntertainmentTopViewModel entertainment) {
    this.entertainment = entertainment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.entertainment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntertainmentTopViewModel entertainment = this.entertainment;
    LiveData<String> date = null;
    String dateValue = null;
    // Any of the three bits reruns the whole binding. For example, flags of 0x2 after
    // setEntertainment give 0x2 & 0x7 = 2, so the date is read again; a null view model registers
    // null and clears the text.
    if ((dirtyFlags & 0x7L) != 0) {
      if (entertainment != null) {
        date = entertainment.getDate();
      }
      updateLiveDataRegistration(0, date);
      if (date != null) {
        dateValue = date.getValue();
      }
      this.title.setText(dateValue);
    }
  }
}
