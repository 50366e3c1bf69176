/*
 * Shows a user title that the view model computes from its user-info LiveData. executeBindings
 * observes viewModel.getUserInfo() in slot 0 and reads its current value. It passes that value
 * with the root view's Context to viewModel.getUserTitle, then binds the result to userName. Later
 * values of that LiveData reach onFieldChange, set bit 0x1 and cause the title to be recomputed.
 */
package app.campaign.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.m3.mya.domain.model.UserInfo;
import com.m3.mya.ui.campaign.CampaignBindingIds;
import com.m3.mya.ui.campaign.CampaignViewModel;

public class UserNameBindingImpl extends UserNameBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Bits are 0x1 user-info value changed, 0x2 view model replaced and 0x4 everything. The value
	 * -1 keeps hasPendingBindings true until invalidateAll runs in the constructor.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final ConstraintLayout container;

	public UserNameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private UserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves slot 0 for observing the user-info LiveData.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[1]
			);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.userName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (CampaignBindingIds.viewModel == variableId) {
			setViewModel((com.m3.mya.ui.campaign.CampaignViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(com.m3.mya.ui.campaign.CampaignViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(CampaignBindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.m3.mya.domain.model.UserInfo>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelUserInfo(LiveData<UserInfo> ViewModelUserInfo, int fieldId) {
		// Only a whole-object change is treated as dirty. Other field ids return false and trigger
		// nothing.
		if (fieldId == CampaignBindingIds._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModel
		CampaignViewModel viewModel = mViewModel;
		// viewModel.getUserInfo()
		LiveData<UserInfo> viewModelUserInfo = null;
		// viewModel.getUserInfo().getValue()
		UserInfo viewModelUserInfoGetValue = null;
		// viewModel.getUserTitle(getRoot().getContext(), viewModel.getUserInfo().getValue())
		String viewModelGetUserTitleRootContextViewModelUserInfoValue = null;
		// getRoot().getContext()
		android.content.Context rootContext = null;



		if ((dirtyFlags & 0x7L) != 0) {


				if (viewModel != null) {
					// read viewModel.getUserInfo()
					viewModelUserInfo = viewModel.getUserInfo();
				}
			// Registers on the current view model's LiveData, or on null when there is none, so
			// replacing the view model moves the observer to the new LiveData.
			updateLiveDataRegistration(0, viewModelUserInfo);


				if (viewModelUserInfo != null) {
					// read viewModel.getUserInfo().getValue()
					viewModelUserInfoGetValue = viewModelUserInfo.getValue();
				}


				// getUserTitle is called even when the LiveData holds no value yet, so it can
				// receive null user info. Without a view model the title stays null.
				if (viewModel != null) {
					// read getRoot().getContext()
					rootContext = getRoot().getContext();

					viewModelGetUserTitleRootContextViewModelUserInfoValue = viewModel.getUserTitle(rootContext, viewModelUserInfoGetValue);
				}
		}
		// Mask 0x7: any of the three bits rebinds the text.
		if ((dirtyFlags & 0x7L) != 0) {

			app.binding.ViewBindings.bindText(this.userName, viewModelGetUserTitleRootContextViewModelUserInfoValue);
		}
	}
}
