/*
 * Abstract binding for a ranking list item with a title, a divider and a nested RecyclerView, plus
 * the PointClubOrderRanking it displays.
 */
package ranking.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.PointClubOrderRanking;

public abstract class RankingItemBinding extends ViewDataBinding {

    // variables
    protected PointClubOrderRanking viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the views already resolved from the mapped layout.
     */
    protected RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , View divider
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(PointClubOrderRanking viewModel);

    /**
     * Returns the last model passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public PointClubOrderRanking getViewModel() {
        return viewModel;
    }
}
