/*
 * Holds five view references shared by slot layouts, stored once in final fields by the
 * constructor that a subclass calls with the mapped views. Parameter names differ from the fields:
 * rootLayout fills container, guideline fills centerGuideline and slotTitleText fills titleText.
 */
package roulette.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RouletteSlotBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ImageView indicatorImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView titleText;

    protected RouletteSlotBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView topImage
        , Guideline guideline
        , ImageView indicatorImage
        , ConstraintLayout rootLayout
        , TextView slotTitleText
    ) {
        // RouletteBannerBinding passes 0 here, so no observable slots are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.centerGuideline = guideline;
        this.indicatorImage = indicatorImage;
        this.container = rootLayout;
        this.titleText = slotTitleText;
    }
}
