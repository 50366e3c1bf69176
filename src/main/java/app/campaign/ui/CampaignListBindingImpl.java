/*
 * Ties the swipe-refresh spinner to the view model's loading LiveData in both directions.
 * executeBindings observes viewModel.getLoading() and writes its value to the refresh layout.
 * refreshingCallback, installed on the layout once, writes the layout's refresh state back into
 * that same LiveData. A LiveData change arrives through onFieldChange, sets a dirty bit and leads
 * to another executeBindings, so a user-started refresh comes back to the layout as loading true.
 */
package app.campaign.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;

import com.m3.mya.ui.campaign.CampaignBindingIds;
import com.m3.mya.ui.campaign.CampaignIdResources;
import com.m3.mya.ui.campaign.CampaignViewModel;

public class CampaignListBindingImpl extends CampaignListBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The RecyclerView is found through this id mapping to slot 1 rather than through a
		// binding tag, so the constructor clears no tag on it.
		sViewsWithIds.put(CampaignIdResources.campaignIdTwo, 1);
	}

	// listeners
	// writes the refresh state of the layout back to viewModel.getLoading()
	private InverseBindingListener refreshingCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean isRefreshing = ViewBindings.isRefreshing(refreshLayout);
			// localize variables for thread safety
			// viewModel
			CampaignViewModel viewModel = CampaignListBindingImpl.this.mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.getLoading()
			MutableLiveData<Boolean> viewModelLoading = null;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelLoading = viewModel.getLoading();

				if (viewModelLoading != null) {
					((viewModelLoading)).setValue(isRefreshing);
				}
			}
		}
	};

	/**
	 * Bits are 0x1 loading value changed, 0x2 view model replaced and 0x4 everything. The value -1
	 * keeps hasPendingBindings true until the constructor's invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public CampaignListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private CampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as the local field count: one observed field, slot 0, the loading LiveData.
		super(bindingComponent, root, 1
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
			);
		this.refreshLayout.setTag(null);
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
				return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
		// Only a whole-object change marks the binding dirty. Any other field id is reported as
		// not handled.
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
		CampaignViewModel viewModel = this.mViewModel;
		// viewModel.getLoading()
		LiveData<Boolean> viewModelLoading = null;
		// viewModel.getLoading().getValue()
		Boolean viewModelLoadingGetValue = null;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// dataAvailable
		boolean dataAvailable = false;

		if ((dirtyFlags & 0x7L) != 0) {



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelLoading = viewModel.getLoading();
			}
			// Re-registers slot 0 on the LiveData just read, or on null when there is no view
			// model, so a replaced view model stops feeding this binding.
			updateLiveDataRegistration(0, viewModelLoading);


			if (viewModelLoading != null) {
				// read viewModel.getLoading().getValue()
				viewModelLoadingGetValue = viewModelLoading.getValue();
			}


			// A null LiveData or a null value unboxes to false, so the spinner is turned off.
			dataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			app.binding.ViewBindings.setRefreshing(this.refreshLayout, dataAvailable);
		}
		// Only the full-rebind bit installs the callback. The listener is therefore set on the
		// first pass and not again when the view model or the loading value changes.
		if ((dirtyFlags & 0x4L) != 0) {

			app.binding.ViewBindings.setOnRefreshListener(this.refreshLayout, refreshingCallback);
		}
	}
}
