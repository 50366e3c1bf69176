/*
 * Abstract binding for the ranking pager screen: a content layout, a pull-to-refresh container,
 * tabs and a ViewPager2, plus the PointClubRankingViewModel that drives them.
 */
package ranking.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel;

public abstract class RankingPagerBinding extends ViewDataBinding {

    // variables
    protected PointClubRankingViewModel pagerViewModel;
    /**
     * rootLayout is the content layout passed in by the subclass, not the binding's outermost
     * view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views come from the subclass, already resolved from the mapped layout.
     */
    protected RankingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , SwipeRefreshLayout swipeRefresh
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setPagerViewModel(PointClubRankingViewModel pagerViewModel);

    /**
     * Returns the model last passed to setPagerViewModel, or null before any is set.
     */
    @Nullable
    public PointClubRankingViewModel getPagerViewModel() {
        return pagerViewModel;
    }
}
