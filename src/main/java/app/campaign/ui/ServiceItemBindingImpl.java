/*
 * Binds one service list item from a GaldaBex and a click listener. Setting the GaldaBex marks bit
 * 0x1 and fills the image, period label, service info and description in the next executeBindings.
 * Setting the listener marks 0x2 and only reattaches it to the container. invalidateAll sets 0x4,
 * which both masks include, so the constructor's call binds everything once.
 */
package app.campaign.ui;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.GaldaBex;
import com.m3.mya.ui.campaign.CampaignBindingIds;

public class ServiceItemBindingImpl extends ServiceItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts at -1, so hasPendingBindings is true before the constructor resets it. Bits 0x8 and
	 * 0x10 are set only on the local copy inside executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ServiceItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// Five tagged views are mapped. Slot 3 becomes description and slot 4 becomes serviceInfo,
		// following the superclass argument order below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		this.image.setTag(null);
		this.periodLabel.setTag(null);
		this.container.setTag(null);
		this.serviceInfo.setTag(null);
		this.description.setTag(null);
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
		if (CampaignBindingIds.galdaBex == variableId) {
			setGaldaBex((com.m3.mya.domain.model.GaldaBex) variable);
		}
		else if (CampaignBindingIds.clickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setGaldaBex(com.m3.mya.domain.model.GaldaBex GaldaBex) {
		this.mGaldaBex = GaldaBex;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(CampaignBindingIds.galdaBex);
		super.requestRebind();
	}
	@Override
	public void setClickListener(android.view.View.OnClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(CampaignBindingIds.clickListener);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes the bits and clears them in one locked step, so a concurrent setter's bit survives
		// for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// galdaBex
		GaldaBex galdaBex = mGaldaBex;
		// galdaBex.getServiceInfo()
		String galdaBexServiceInfo = null;
		// galdaBex.getPeriodLabel()
		String galdaBexPeriodLabel = null;
		// galdaBex.getOnePointImageUrl()
		Uri galdaBexOnePointImageUrl = null;
		// clickListener
		View.OnClickListener clickListener = mClickListener;
		// galdaBex.getText()
		String galdaBexText = null;
		// galdaBex.getPeriodLabel() != null ? View.VISIBLE : View.GONE
		int galdaBexPeriodLabelInt8Int0Int1 = 0;
		// galdaBex.getPeriodLabel() != null
		boolean galdaBexPeriodLabelJavaLangObjectNull = false;

		if ((dirtyFlags & 0x5L) != 0) {
				// With a null GaldaBex all four values stay null. Null is then passed to the image
				// loader and to each text binder, and the period label is hidden.
				if (galdaBex != null) {
					// read galdaBex.getPeriodLabel()
					galdaBexPeriodLabel = galdaBex.getPeriodLabel();
					// read galdaBex.getOnePointImageUrl()
					galdaBexOnePointImageUrl = galdaBex.getOnePointImageUrl();
					// read galdaBex.getServiceInfo()
					galdaBexServiceInfo = galdaBex.getServiceInfo();
					// read galdaBex.getText()
					galdaBexText = galdaBex.getText();
				}


				// read galdaBex.getPeriodLabel() != null
				galdaBexPeriodLabelJavaLangObjectNull = (galdaBexPeriodLabel) != (null);
				if((dirtyFlags & 0x5L) != 0) {
					// Example: a GaldaBex whose period label is null gives GONE, so the label
					// takes no space in the layout. A non-null period label gives VISIBLE.
					if(galdaBexPeriodLabelJavaLangObjectNull) {
						dirtyFlags |= 0x10L;
					}
					else {
						dirtyFlags |= 0x8L;
					}
				}


					// read galdaBex.getPeriodLabel() != null ? View.VISIBLE : View.GONE
					galdaBexPeriodLabelInt8Int0Int1 = ((galdaBexPeriodLabelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
			if ((dirtyFlags & 0x5L) != 0) {

				// The image comes from getOnePointImageUrl and the description from getText, while
				// getServiceInfo feeds the serviceInfo view.
				app.binding.ViewBindings.loadImage(this.image, galdaBexOnePointImageUrl);
				app.binding.ViewBindings.bindText(this.periodLabel, galdaBexPeriodLabel);
				this.periodLabel.setVisibility(galdaBexPeriodLabelInt8Int0Int1);
				app.binding.ViewBindings.bindText(this.serviceInfo, galdaBexServiceInfo);
				app.binding.ViewBindings.bindText(this.description, galdaBexText);
			}
			// Mask 0x6 covers a listener change or a full rebind. A GaldaBex change alone leaves
			// the listener untouched.
			if ((dirtyFlags & 0x6L) != 0) {

				this.container.setOnClickListener(clickListener);
			}
		}
}
