/*
 * Holds the child views of an item layout and the view model bound to it. A subclass finds the
 * eight views and passes them to the constructor, which stores each one in a public final field
 * that callers read directly. The model lives in a protected field that only subclasses assign,
 * through setEntertainment, and getEntertainment returns it unchanged.
 */
package binding.entertainment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.m3.mya.ui.entertainment.EntertainmentTopViewModel;

public abstract class EntertainmentItemBinding extends ViewDataBinding {
  protected EntertainmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CardView card, TextView title, Chip chip, LinearLayout container, TextView subtitle, TextView score, TextView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.title = title;
    this.chip = chip;
    this.container = container;
    this.subtitle = subtitle;
    this.score = score;
    this.points = points;
  }

  /**
   * Null until a subclass's setEntertainment runs.
   */
  protected EntertainmentTopViewModel entertainment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final Chip chip;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView points;

  public abstract void setEntertainment(EntertainmentTopViewModel viewModel);

  public EntertainmentTopViewModel getEntertainment() {
    return entertainment;
  }
}
