/*
 * Turns a view model's roulette of the day and its latest bonus result into the state of one card.
 * Two LiveData values are observed, in slots 0 and 1. A change to either, a new model or
 * invalidateAll each sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and recomputes only the values whose inputs are dirty. It applies them in
 * two groups: card, chip, countdown and score from the roulette, and image, colors, container and
 * points text from the result.
 */
package binding.entertainment;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;
import com.m3.mya.domain.model.Entertainment;
import com.m3.mya.domain.model.EventStatus;
import com.m3.mya.ui.entertainment.BR;
import com.m3.mya.ui.entertainment.EntertainmentDrawables;
import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;
import com.m3.mya.ui.entertainment.StringResources;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ChipColorStyler;
import app.binding.DateTimeBindings;
import java.time.ZonedDateTime;
import androidx.appcompat.content.res.AppCompatResources;
import app.entertainment.usecase.RouletteResult;

public class EntertainmentItemBindingImpl extends EntertainmentItemBinding  {

  private static final IncludedLayouts includes = null;

  /**
   * No included layouts and no id lookups: every view is reached through its binding slot.
   */
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final TextView countdown;
  @NonNull
  private final LinearLayout contentLayout;

  /**
   * Bits: 0x1 roulette LiveData changed, 0x2 result LiveData changed, 0x4 model set, 0x8 full
   * invalidation. Mask 0xd covers the roulette inputs and 0xe the result inputs. Higher bits are
   * set only on the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;

  public EntertainmentItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: index 0 is the root content layout and 1 to 9 are the views cast in the next
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private EntertainmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one per observed LiveData slot, matching the slot ids handled in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (CardView) bindings[1]
        , (TextView) bindings[6]
        , (Chip) bindings[7]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.image.setTag(null);
    this.card.setTag(null);
    this.title.setTag(null);
    this.chip.setTag(null);
    this.container.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.countdown = (TextView) bindings[9];
    this.countdown.setTag(null);
    this.subtitle.setTag(null);
    this.score.setTag(null);
    this.points.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so every view gets a value before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, which drops any bit set before it. 0x8 alone falls inside
        // both masks 0xd and 0xe, so everything is recomputed.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the entertainment variable is known here, and it is cast without a check. Any other id
    // returns false.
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
        // True while any bit, from a setter, a LiveData change or invalidateAll, is still waiting
        // for executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id BR._all marks a change, setting bit 0x1 for slot 0 and 0x2 for slot
    // 1. Other ids return false and trigger no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeEntertainmentRoulette((LiveData) object, fieldId);
        case 1 :
            return onChangeEntertainmentChatBonusUpNotification((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEntertainmentRoulette(LiveData<Entertainment<Entertainment.Content.Roulette>> Roulette, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeEntertainmentChatBonusUpNotification(LiveData<RouletteResult> ChatBonusUpNotification, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setEntertainment(EntertainmentTopViewModel entertainment) {
    // The model is only stored here. Its LiveData values are read and registered in
    // executeBindings, once the requested rebind runs.
    this.entertainment = entertainment;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.entertainment);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The field is copied and zeroed under the lock. A change that arrives during binding
    // therefore sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EntertainmentTopViewModel entertainment = this.entertainment;
    EventStatus rouletteStatus;
    boolean rouletteJavaLangObjectNull;
    boolean rouletteStatusOpened;
    int subtitleTextColor;
    int titleTextColor;
    int pointsTextColor;
    Drawable imageDrawable;
    int containerVisibility;
    String pointText;
    int cardVisibility;
    Drawable containerBackground;
    ZonedDateTime rouletteDateTime;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd means the roulette changed, the model was set, or everything was invalidated.
        long rouletteDirty = dirtyFlags & 0xdL;
        if (rouletteDirty != 0) {
            LiveData<Entertainment<Entertainment.Content.Roulette>> roulette = null;
            if (entertainment != null) {
              // read entertainment.roulette
              roulette = entertainment.getRouletteOfToday();
            }
            // Points slot 0 at the current LiveData, or at nothing when the model is null, so
            // later value changes come back as local field 0.
            updateLiveDataRegistration(0, roulette);

            Entertainment<Entertainment.Content.Roulette> rouletteGet = null;
            if (roulette != null) {
              // read entertainment.roulette.getValue()
              rouletteGet = roulette.getValue();
            }

            // A LiveData that holds no value yet is treated like a missing one: status and start
            // time are null and the card is set to GONE.
            if (rouletteGet != null) {
              rouletteStatus = rouletteGet.getStatus();
              rouletteDateTime = rouletteGet.getStartTime();
            } else {
              rouletteStatus = null;
              rouletteDateTime = null;
            }

            rouletteJavaLangObjectNull = rouletteGet == null;
            boolean rouletteNotNull = rouletteGet != null;
            if (rouletteDirty != 0) {
              // Of the branch bits set in this block, only 0x4000 (status not opened) is read
              // again, at the completed check below.
              dirtyFlags |= rouletteJavaLangObjectNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
              dirtyFlags |= rouletteNotNull ? 131072L : 65536L;
            }
            rouletteStatusOpened = rouletteStatus == EventStatus.Opened;
            cardVisibility = rouletteNotNull ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xdL) != 0) {
              if (rouletteStatusOpened) {
                    dirtyFlags |= 0x8000L;
              }
              else {
                    dirtyFlags |= 0x4000L;
              }
            }
        } else {
            // The zero defaults here and in the other else branches are never applied, because
            // each setter group below checks the same mask.
            rouletteStatusOpened = false;
            rouletteStatus = null;
            cardVisibility = 0;
            rouletteDateTime = null;
            rouletteJavaLangObjectNull = false;
        }

        long resultDirty = dirtyFlags & 0xeL;
        if (resultDirty != 0) {
            LiveData<RouletteResult> chatBonusUpNotification = null;
            if (entertainment != null) {
              // read entertainment.chatBonusUpNotification
              chatBonusUpNotification = entertainment.getBonusUpNotification();
            }
            // Slot 1 follows the current result LiveData in the same way that slot 0 follows the
            // roulette.
            updateLiveDataRegistration(1, chatBonusUpNotification);

            RouletteResult chatBonusUpNotificationGet = null;
            if (chatBonusUpNotification != null) {
              // read entertainment.chatBonusUpNotification.getValue()
              chatBonusUpNotificationGet = chatBonusUpNotification.getValue();
            }

            boolean notifyMy;
            int point;
            // No result gives point 0 and no highlight, and the container is set to GONE.
            if (chatBonusUpNotificationGet != null) {
              notifyMy = chatBonusUpNotificationGet.isRemainingMatch();
              point = chatBonusUpNotificationGet.getMultiple();
            } else {
              point = 0;
              notifyMy = false;
            }
            if (resultDirty != 0) {
              // None of the bits set from the result are read again. The values are chosen
              // directly from notifyMy and the null check.
              dirtyFlags |= notifyMy ? 134219936L : 67109968L;
            }
            boolean chatBonusUpNotificationNotNull = chatBonusUpNotificationGet != null;
            if ((dirtyFlags & 0xeL) != 0) {
              dirtyFlags |= chatBonusUpNotificationNotNull ? 532480L : 266240L;
            }
            // When the result reports a remaining match, subtitle, title and points take the
            // highlighted text color and the container takes the highlighted background.
            subtitleTextColor = ViewDataBinding.getColorFromResource(subtitle, notifyMy ? StringResources.RESULT_TEXT_HIGHLIGHTED : StringResources.RESULT_TEXT);
            titleTextColor = notifyMy ? ViewDataBinding.getColorFromResource(title, StringResources.RESULT_TEXT_HIGHLIGHTED) : ViewDataBinding.getColorFromResource(title, StringResources.RESULT_TEXT);
            containerBackground = AppCompatResources.getDrawable(container.getContext(), notifyMy ? EntertainmentDrawables.RESULT_BACKGROUND_HIGHLIGHTED : EntertainmentDrawables.RESULT_BACKGROUND);
            pointsTextColor = notifyMy ? ViewDataBinding.getColorFromResource(points, StringResources.RESULT_TEXT_HIGHLIGHTED) : ViewDataBinding.getColorFromResource(points, StringResources.RESULT_TEXT);
            // Concatenation gives the decimal text: a multiple of 3 becomes "3".
            pointText = "" + point;
            // Any non-null result shows the result image, even with point 0. Only a missing result
            // uses the empty image.
            imageDrawable = AppCompatResources.getDrawable(image.getContext(), chatBonusUpNotificationNotNull ? EntertainmentDrawables.RESULT_IMAGE : EntertainmentDrawables.RESULT_IMAGE_EMPTY);
            containerVisibility = chatBonusUpNotificationNotNull ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = 0;
            pointsTextColor = 0;
            titleTextColor = 0;
            subtitleTextColor = 0;
            imageDrawable = null;
            containerBackground = null;
            pointText = null;
        }
    } else {
        containerVisibility = 0;
        pointsTextColor = 0;
        cardVisibility = 0;
        rouletteStatusOpened = false;
        titleTextColor = 0;
        rouletteDateTime = null;
        subtitleTextColor = 0;
        imageDrawable = null;
        rouletteStatus = null;
        containerBackground = null;
        pointText = null;
        rouletteJavaLangObjectNull = false;
    }

    long rouletteDirty = dirtyFlags & 0xdL;
    boolean rouletteNullOrOpened;
    if (rouletteDirty != 0) {
        // The null case must be tested on its own, because a null roulette has a null status,
        // which never equals Opened.
        rouletteNullOrOpened = rouletteJavaLangObjectNull ? true : rouletteStatusOpened;
        if (rouletteDirty != 0) {
          if (rouletteNullOrOpened) {
                dirtyFlags |= 0x2000000L;
          }
          else {
                // 0x1000000 (roulette present and not opened) is read at the second completed
                // check below.
                dirtyFlags |= 0x1000000L;
          }
        }
    } else {
        rouletteNullOrOpened = false;
    }

    boolean rouletteStatusCompleted;
    // Computed only when the status is not opened. For an opened roulette the value would not
    // matter, since opened alone hides the score.
    if ((dirtyFlags & 0x4000L) != 0) {
        rouletteStatusCompleted = rouletteStatus == EventStatus.Completed;
    } else {
        rouletteStatusCompleted = false;
    }

    // The score is hidden once the roulette is opened or completed.
    long scoreDirty = dirtyFlags & 0xdL;
    int scoreVisibility;
    if (scoreDirty != 0) {
        boolean rouletteOpenedOrCompleted = rouletteStatusOpened ? true : rouletteStatusCompleted;
        if (scoreDirty != 0) {
          dirtyFlags |= rouletteOpenedOrCompleted ? 2097152L : 1048576L;
        }
        scoreVisibility = rouletteOpenedOrCompleted ? View.GONE : View.VISIBLE;
    } else {
        scoreVisibility = 0;
    }

    // Repeats the check for a roulette that is present and not opened. When 0x4000 was set, the
    // value is already the same.
    if ((dirtyFlags & 0x1000000L) != 0) {
        rouletteStatusCompleted = rouletteStatus == EventStatus.Completed;
    }

    // The countdown is hidden when there is no roulette or it is opened or completed.
    long countdownDirty = dirtyFlags & 0xdL;
    int countdownVisibility;
    if (countdownDirty != 0) {
        // Null or opened forces the countdown to GONE. Example: no roulette gives a null status
        // and false from the first completed check, then true here. So countdownVisibility is GONE
        // while scoreVisibility stays VISIBLE.
        if (rouletteNullOrOpened) {
          rouletteStatusCompleted = true;
        }
        if (countdownDirty != 0) {
          dirtyFlags |= rouletteStatusCompleted ? 8388608L : 4194304L;
        }
        countdownVisibility = rouletteStatusCompleted ? View.GONE : View.VISIBLE;
    } else {
        countdownVisibility = 0;
    }

    // Applied only when 0x2, 0x4 or 0x8 is set, so a roulette-only change leaves these views as
    // they are.
    if ((dirtyFlags & 0xeL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.image, imageDrawable);
        this.title.setTextColor(titleTextColor);
        ViewBindingAdapter.setBackground(this.container, containerBackground);
        this.container.setVisibility(containerVisibility);
        TextViewBindingAdapter.setText(this.points, pointText);
        this.subtitle.setTextColor(subtitleTextColor);
        this.points.setTextColor(pointsTextColor);
    }
    // Likewise, applied only when 0x1, 0x4 or 0x8 is set.
    if ((dirtyFlags & 0xdL) != 0) {
        this.card.setVisibility(cardVisibility);
        // When there is no roulette, a null start time is passed on as it is.
        DateTimeBindings.setDateTime(this.chip, rouletteDateTime);
        Chip chip = this.chip;
        // Every resource color is looked up and wrapped in a one-color state list on each bind.
        // The status and these lists, with some positions null, go to
        // ChipColorStyler.setStatusColors.
        ChipColorStyler.setStatusColors(chip, rouletteStatus,
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(chip, StringResources.STRING_ENTERTAINMENT_FOOTER)),
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.CHIP_SECONDARY)), null,
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.CHIP_SECONDARY)), null,
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.STRING_ENTERTAINMENT_FOOTER)),
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.CHIP_MUTED)), null,
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.CHIP_MUTED_TEXT)),
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.CHIP_MUTED)), null,
            Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.chip, StringResources.CHIP_MUTED_TEXT)));
        this.countdown.setVisibility(countdownVisibility);
        this.score.setVisibility(scoreVisibility);
    }
  }

}
