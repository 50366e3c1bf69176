/*
 * Exposes the views of the activity point summary to subclasses made by data binding: the
 * constructor receives every view already found, and the two abstract setters are where subclasses
 * take the view model and click handler that mViewModel and mClickHandler hold. Three getters give
 * the progress bar and balloon under second names and look up the animation view.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.home.HomeViewModel;
import com.m3.mya.ui.home.MarkupBalloonView;
import com.m3.mya.ui.home.activity_point.ActivityPointProgressBar;

/**
 * Base of the activity-point summary binding (item_home_all_activity_point_summary).
 */
public abstract class ActivityPointBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ActivityPointProgressBar progressBar;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final FrameLayout annotationFrame;
    @NonNull
    public final MarkupBalloonView balloonView;
    @NonNull
    public final View divider;
    @Nullable
    protected HomeViewModel mViewModel;
    @Nullable
    protected View.OnClickListener mClickHandler;

    protected ActivityPointBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , ActivityPointProgressBar progressBar
        , Barrier barrier
        , FrameLayout annotationFrame
        , MarkupBalloonView balloonView
        , View divider
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.progressBar = progressBar;
        this.barrier = barrier;
        this.annotationFrame = annotationFrame;
        this.balloonView = balloonView;
        this.divider = divider;
    }

    /** The progress bar, under the name the older summary item (ActivityPointProgressItem) reads. */
    @NonNull
    public ActivityPointProgressBar getActivityPointProgress() {
        // Same instance as progressBar; no copy or wrapper is made.
        return progressBar;
    }

    /** The balloon above the bar, under the name the older summary item reads. */
    @NonNull
    public MarkupBalloonView getBalloon() {
        return balloonView;
    }

    /** The view the point animation plays on (R.id.animationView in the layout). */
    @NonNull
    public View getAnimationView() {
        // Found on each call rather than held in a field; findViewById returns null if the
        // inflated layout lacks the id.
        return getRoot().findViewById(com.m3.mya.R.id.animationView);
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
