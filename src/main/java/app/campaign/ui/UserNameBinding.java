/*
 * Declares a layout with one userName TextView and a CampaignViewModel variable. The subclass
 * implements setViewModel, and getViewModel returns the stored view model or null.
 */
package app.campaign.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.campaign.CampaignViewModel;

public abstract class UserNameBinding extends ViewDataBinding {
	@NonNull
	public final TextView userName;
	/**
	 * Written only through the subclass's setViewModel.
	 */
	protected CampaignViewModel mViewModel;

	protected UserNameBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView userName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.userName = userName;
	}

	public abstract void setViewModel(CampaignViewModel viewModel);

	@Nullable
	public CampaignViewModel getViewModel() {
		return mViewModel;
	}
}
