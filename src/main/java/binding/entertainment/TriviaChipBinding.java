/*
 * Colors a single chip and fills in its time range according to a trivia event's status. setTrivia
 * stores the event, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings then reads the status and time range once and picks background, stroke and text
 * colors. It uses one set for the opened case, and for the not-opened case splits by whether the
 * event is scheduled. Nothing is observed, so a status change inside the same event object appears
 * only after setTrivia or invalidateAll runs again.
 */
package binding.entertainment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.m3.mya.domain.model.Entertainment;
import com.m3.mya.domain.model.EventStatus;
import com.m3.mya.ui.entertainment.BR;
import com.m3.mya.ui.entertainment.StringResources;

import androidx.databinding.adapters.Converters;
import app.binding.DateTimeBindings;
import java.time.ZonedDateTime;
import kotlin.ranges.ClosedRange;

public class TriviaChipBinding extends TriviaItemBinding  {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final Chip chip;

  private long dirtyFlags = -1L;

  public TriviaChipBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root chip itself, found without ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  private TriviaChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, because the trivia is a plain value rather than an observable.
    super(bindingComponent, root, 0
    );
    this.chip = (Chip) bindings[0];
    this.chip.setTag(null);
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
    if (com.m3.mya.ui.entertainment.BR.trivia == variableId) {
      // An object that is not an Entertainment throws ClassCastException here. Other ids return
      // false.
      setTrivia((Entertainment<Entertainment.Content.Trivia>) variable);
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
  public void setTrivia(Entertainment<Entertainment.Content.Trivia> triviaLive) {
    this.trivia = triviaLive;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.trivia);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Entertainment<Entertainment.Content.Trivia> trivia = this.trivia;
    long triviaDirty = dirtyFlags & 0x3L;
    EventStatus triviaStatus = null;
    int chipTextColor = 0;
    ClosedRange<ZonedDateTime> triviaTimeRange;
    boolean triviaStatusOpened;

    if (triviaDirty != 0) {
        // A null trivia leaves the status null. It is then neither opened nor scheduled, so it
        // gets the not-scheduled colors and no time range.
        if (trivia != null) {
          triviaTimeRange = trivia.getTimeRange();
          triviaStatus = trivia.getStatus();
        } else {
          triviaTimeRange = null;
        }
        triviaStatusOpened = triviaStatus == EventStatus.Opened;
        if (triviaDirty != 0) {
          if (triviaStatusOpened) {
                // 0x2a0 marks the three opened-color choices (0x20, 0x80, 0x200). 0x150 marks the
                // three not-opened ones: 0x10 background, 0x40 stroke, 0x100 text. Only the
                // not-opened bits are read below.
                dirtyFlags |= 0x2a0L;
          }
          else {
                dirtyFlags |= 0x150L;
          }
        }
    } else {
        triviaTimeRange = null;
        triviaStatusOpened = false;
    }

    // Colors of a chip that is not opened depend on whether the trivia is scheduled.
    int chipBackgroundNotOpened;
    int chipTextColorNotOpened;
    int chipStrokeColorNotOpened;
    // Runs only when the status is not opened, so the opened path never resolves these colors.
    if ((dirtyFlags & 0x150L) != 0) {
        boolean triviaStatusScheduled = triviaStatus == EventStatus.Scheduled;
        if ((dirtyFlags & 0x10L) != 0) {
          // These bits record the scheduled choice for each color and are not read again.
          dirtyFlags |= triviaStatusScheduled ? 8L : 4L;
        }
        if ((dirtyFlags & 0x100L) != 0) {
          dirtyFlags |= triviaStatusScheduled ? 2048L : 1024L;
        }
        if ((dirtyFlags & 0x40L) != 0) {
          dirtyFlags |= triviaStatusScheduled ? 8192L : 4096L;
        }
        // Scheduled gives background FOOTER, text PRIZE and stroke PRIZE. Any other status gives
        // HINT, LABEL and HINT.
        chipBackgroundNotOpened = (dirtyFlags & 0x10L) != 0
            ? ViewDataBinding.getColorFromResource(chip, triviaStatusScheduled ? StringResources.STRING_ENTERTAINMENT_FOOTER : StringResources.STRING_ENTERTAINMENT_HINT) : 0;
        chipTextColorNotOpened = (dirtyFlags & 0x100L) != 0
            ? ViewDataBinding.getColorFromResource(chip, triviaStatusScheduled ? StringResources.STRING_ENTERTAINMENT_PRIZE : StringResources.STRING_ENTERTAINMENT_LABEL) : 0;
        chipStrokeColorNotOpened = (dirtyFlags & 0x40L) != 0
            ? ViewDataBinding.getColorFromResource(chip, triviaStatusScheduled ? StringResources.STRING_ENTERTAINMENT_PRIZE : StringResources.STRING_ENTERTAINMENT_HINT) : 0;
    } else {
        chipBackgroundNotOpened = 0;
        chipTextColorNotOpened = 0;
        chipStrokeColorNotOpened = 0;
    }

    long bindDirty = dirtyFlags & 0x3L;
    int chipStrokeColor;
    int chipBackgroundColor;
    if (bindDirty != 0) {
        // Opened takes priority: background and stroke use PRIZE and text uses FOOTER. A Scheduled
        // event, by contrast, gets a FOOTER background with PRIZE text and stroke.
        chipBackgroundColor = triviaStatusOpened ? ViewDataBinding.getColorFromResource(chip, StringResources.STRING_ENTERTAINMENT_PRIZE) : chipBackgroundNotOpened;
        chipStrokeColor = triviaStatusOpened ? ViewDataBinding.getColorFromResource(chip, StringResources.STRING_ENTERTAINMENT_PRIZE) : chipStrokeColorNotOpened;
        chipTextColor = triviaStatusOpened ? ViewDataBinding.getColorFromResource(chip, StringResources.STRING_ENTERTAINMENT_FOOTER) : chipTextColorNotOpened;
    } else {
        chipBackgroundColor = 0;
        chipStrokeColor = 0;
    }
    if (bindDirty != 0) {
        // Applied whenever bit 0x1 or 0x2 is set, which covers every executeBindings run that
        // follows setTrivia or invalidateAll.
        this.chip.setTextColor(chipTextColor);
        this.chip.setChipBackgroundColor(Converters.convertColorToColorStateList(chipBackgroundColor));
        this.chip.setChipStrokeColor(Converters.convertColorToColorStateList(chipStrokeColor));
        DateTimeBindings.setTimeRange(this.chip, triviaTimeRange);
    }
  }

}
