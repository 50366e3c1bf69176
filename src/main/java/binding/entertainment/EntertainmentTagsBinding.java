/*
 * Holds the image, card, chip group and flexbox views of a layout, which a subclass supplies and
 * which are kept in public final fields for callers to use directly. The bound view model sits in
 * a protected field that subclasses assign in setEntertainment. getEntertainment returns the model
 * as stored, null if none was set.
 */
package binding.entertainment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;

public abstract class EntertainmentTagsBinding extends ViewDataBinding {
  protected EntertainmentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CardView card, ChipGroup chips, FlexboxLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.chips = chips;
    this.tagLayout = tagLayout;
  }

  protected EntertainmentTopViewModel entertainment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final FlexboxLayout tagLayout;

  public abstract void setEntertainment(EntertainmentTopViewModel viewModel);

  public EntertainmentTopViewModel getEntertainment() {
    return entertainment;
  }
}
