/*
 * Binds a PointClubOrderRanking into a list item's title. Setting the model marks bit 0x1 and
 * requests a rebind. executeBindings then reads the category label and picks one of two string
 * resources, so the title shows either a formatted category heading or a fixed no-category
 * heading.
 */
package ranking.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.PointClubOrderRanking;

import com.m3.mya.ui.pointclub.ranking.BR;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingStyleIds;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingViewIds;

import app.binding.ViewBindings;

public class RankingItemBindingImpl extends RankingItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The divider and RecyclerView are found by id in slots 2 and 3; the title view is slot 1 and
     * the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(PointClubRankingViewIds.divider, 2);
        sViewsWithIds.put(PointClubRankingViewIds.recyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits are 0x1 viewModel and 0x2 full invalidate; 0x4 and 0x8 are set only on the local copy
     * inside executeBindings to record which title branch applies.
     */
    private long mDirtyFlags = -1L;
    public RankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type fails the cast; null is accepted and shows the no-category
            // title on the next pass.
            setViewModel((PointClubOrderRanking) variable);
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setViewModel(PointClubOrderRanking viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a concurrent setViewModel leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        PointClubOrderRanking viewModel = this.viewModel;
        java.lang.String titleViewText = null;
        java.lang.String viewModelCategoryLabel = null;
        boolean viewModelCategoryLabelIsNull = false;

        // Runs when the model changed or everything was invalidated; a null model is treated the
        // same as a null label.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewModel.categoryLabel
                    viewModelCategoryLabel = (viewModel != null) ? viewModel.getCategoryLabel() : null;

                    // read viewModel.categoryLabel == null
                    viewModelCategoryLabelIsNull = (viewModelCategoryLabel) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCategoryLabelIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The format resource is read only on the non-null branch; for a label Food, getString
        // receives Food as its format argument.
        java.lang.String formattedCategoryTitle = ((dirtyFlags & 0x4L) != 0)
            ? this.titleView.getResources().getString(PointClubRankingStyleIds.rankingCategoryTitle, viewModelCategoryLabel)
            : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null label selects rankingNoCategoryTitle with no arguments; otherwise the
            // formatted text from above is used.
            titleViewText = viewModelCategoryLabelIsNull ? this.titleView.getResources().getString(PointClubRankingStyleIds.rankingNoCategoryTitle) : formattedCategoryTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindText(this.titleView, titleViewText);
        }
    }
}
