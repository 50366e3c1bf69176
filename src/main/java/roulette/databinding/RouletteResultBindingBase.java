/*
 * Declares the view references and the two variables of a roulette result binding. A subclass maps
 * the inflated views and passes them up through the constructor, which stores them in final fields
 * once. It also implements setPlayResult and setViewModel, which fill playResult and viewModel for
 * its bind and click code to read. The getters expose those same two fields.
 */
package roulette.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.PlayRouletteResult;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;

public abstract class RouletteResultBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final ImageView sliceImage;
    @NonNull
    public final ConstraintLayout wheelLayout;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView pointerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guideline0;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final Guideline guideline15;
    @NonNull
    public final Guideline guideline16;
    @NonNull
    public final Guideline guideline17;
    @NonNull
    public final Guideline guideline18;
    @NonNull
    public final Guideline guideline19;
    @NonNull
    public final ImageView badgeImage;

    /**
     * RouletteResultBindingImpl assigns these in its setters and reads them in executeBindings and
     * onClick; both start null.
     */
    protected PlayRouletteResult playResult;
    protected RouletteViewModel viewModel;

    /**
     * RouletteResultBindingImpl implements each one by storing the value, ORing a dirty bit and
     * requesting a rebind.
     */
    public abstract void setPlayResult(PlayRouletteResult argPlay);
    public abstract void setViewModel(RouletteViewModel argVm);

    protected RouletteResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon0
            , ImageView topImage
            , ConstraintLayout wheelLayout
            , ImageView pointerImage
            , Guideline guideline0
            , ImageView sliceImage
            , ImageView centerImage
            , Guideline guideline1
            , Guideline guideline2
            , Guideline guideline3
            , Guideline guideline4
            , Guideline guideline5
            , Guideline guideline6
            , Guideline guideline7
            , Guideline guideline8
            , Guideline guideline9
            , Guideline guideline10
            , Guideline guideline11
            , Guideline guideline12
            , Guideline guideline13
            , Guideline guideline14
            , Guideline guideline15
            , Guideline guideline16
            , Guideline guideline17
            , Guideline guideline18
            , TextView text0
            , Guideline guideline19
    ) {
        // _localFieldCount is the number of observable slots the binding tracks;
        // RouletteResultBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the fields they fill: icon0 goes to topImage, the parameter
        // topImage to badgeImage, and text0 to titleText. For example, RouletteResultBindingImpl
        // passes bindings[3] first and bindings[2] second, so bindings[2] ends up as badgeImage.
        this.topImage = icon0;
        this.badgeImage = topImage;
        this.wheelLayout = wheelLayout;
        this.pointerImage = pointerImage;
        // guideline0 is passed fifth, before sliceImage and centerImage, so the argument order
        // does not follow the guideline numbering.
        this.guideline0 = guideline0;
        this.sliceImage = sliceImage;
        this.centerImage = centerImage;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.titleText = text0;
        this.guideline19 = guideline19;
    }

  /**
   * Return whatever the setters last stored, which is null before any call.
   */
  public PlayRouletteResult getPlayResult() {
    return playResult;
  }
  public RouletteViewModel getViewModel() {
    return viewModel;
  }
}
