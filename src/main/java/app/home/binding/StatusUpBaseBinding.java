/*
 * Holds the views of the status-up layout as public fields, plus the StatusUpViewModel variable,
 * and leaves LiveData reads and view updates to a subclass. The subclass maps the layout, casts
 * each view, passes them to the constructor and implements setStatusUp.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.home.MarkupBalloonView;
import com.m3.mya.ui.home.status_up.StatusUpGraph;
import com.m3.mya.ui.home.status_up.StatusUpViewModel;

public abstract class StatusUpBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final StatusUpGraph graphView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final MarkupBalloonView balloonView;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView progressLabel;
    @NonNull
    public final ImageView trendIcon;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView hintText;
    // variables
    protected StatusUpViewModel mViewModel;

    /**
     * The parameter order differs from the field order, so subclass calls must match these
     * positions exactly; swapping two TextView arguments would still compile.
     */
    protected StatusUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , TextView progressLabel
        , TextView ratingText
        , ImageView iconImage
        , TextView hintText
        , TextView countText
        , ImageView trendIcon
        , TextView summaryText
        , MarkupBalloonView balloonView
        , ConstraintLayout contentLayout
        , ConstraintLayout headerLayout
        , StatusUpGraph graphView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.graphView = graphView;
        this.iconImage = iconImage;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.balloonView = balloonView;
        this.ratingText = ratingText;
        this.actionButton = actionButton;
        this.progressLabel = progressLabel;
        this.trendIcon = trendIcon;
        this.summaryText = summaryText;
        this.hintText = hintText;
    }
    public abstract void setStatusUp(StatusUpViewModel StatusUp);
}
