package app.campaign.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.m3.mya.ui.campaign.CampaignViewModel;

/**
 * Base binding for the campaign list layout: a swipe-to-refresh layout wrapping the list, driven
 * by one view model.
 */
public abstract class CampaignListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView campaignList;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	protected CampaignViewModel mViewModel;

	protected CampaignListBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView campaignList,
			SwipeRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.campaignList = campaignList;
		this.refreshLayout = refreshLayout;
	}

	/**
	 * Implementations store the model, which may be null, and schedule a rebind.
	 */
	public abstract void setViewModel(CampaignViewModel viewModel);

	@Nullable
	public CampaignViewModel getViewModel() {
		return mViewModel;
	}
}
