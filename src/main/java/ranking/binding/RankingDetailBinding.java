/*
 * Abstract binding for a ranking detail row. It holds the icon, title, subtitle and action views
 * plus the values bound into them. Storing each value and scheduling a rebind is left to the
 * subclass setters.
 */
package ranking.binding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RankingDetailBinding extends ViewDataBinding {

    // variables
    protected String titleValue;
    /**
     * These protected fields hold the latest values passed to the setters and are read by the
     * subclass when it rebinds; badgeCount is 0 until set.
     */
    protected Uri imageUri;
    protected String subtitleValue;
    protected View.OnClickListener clickListener;
    protected int badgeCount;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionText;

    /**
     * The views arrive already resolved by the subclass from the mapped layout.
     */
    protected RankingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
        , LinearLayout actionLayout
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
    }
    public abstract void setImageUri(Uri imageUri);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitle(String title);
    public abstract void setBadgeCount(int badgeCount);
    public abstract void setSubtitle(String subtitle);

}
