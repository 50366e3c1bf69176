/*
 * Binds a banner card. Each setter stores its variable, sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings later takes and clears the bits and pushes only the affected values
 * into the views. The image URI goes to the image, the GaldaBex's service info to the description,
 * and its text to the image's content description. The label string goes to the label, and the
 * click listener to the enclosing card. invalidateAll sets a bit that every mask in
 * executeBindings includes, so the constructor's call writes every view once.
 */
package app.campaign.ui;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.GaldaBex;
import com.m3.mya.ui.campaign.CampaignBindingIds;

public class BannerBindingImpl extends BannerBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with all bits set, so hasPendingBindings reports true until the constructor's
	 * invalidateAll replaces the value with 0x20. The bits are 0x2 image URI, 0x4 GaldaBex, 0x8
	 * label, 0x10 click listener and 0x20 everything.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final CardView card;

	public BannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the four tagged views of the layout into an array indexed by tag: 0
		// the card, 1 the image, 2 the label, 3 the description.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		// Tags on the bound views are cleared once they are mapped, and the root is tagged with
		// this binding before invalidateAll schedules the first full bind.
		this.image.setTag(null);
		this.card = (androidx.cardview.widget.CardView) bindings[0];
		this.card.setTag(null);
		this.label.setTag(null);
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
				mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (CampaignBindingIds.imageUri == variableId) {
			setImageUri((android.net.Uri) variable);
		}
		else if (CampaignBindingIds.galdaBex == variableId) {
			setGaldaBex((com.m3.mya.domain.model.GaldaBex) variable);
		}
		else if (CampaignBindingIds.labelText == variableId) {
			setLabel((java.lang.String) variable);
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
	public void setImageUri(Uri ImageUri) {
		this.mImageUri = ImageUri;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(CampaignBindingIds.imageUri);
		super.requestRebind();
	}
	@Override
	public void setGaldaBex(com.m3.mya.domain.model.GaldaBex GaldaBex) {
		this.mGaldaBex = GaldaBex;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(CampaignBindingIds.galdaBex);
		super.requestRebind();
	}
	@Override
	public void setClickListener(android.view.View.OnClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(CampaignBindingIds.clickListener);
		super.requestRebind();
	}
	@Override
	public void setLabel(String Label) {
		this.mLabelText = Label;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(CampaignBindingIds.labelText);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and clears the dirty bits under the lock, so a setter that runs during this
		// pass marks a bit for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// imageUri
		Uri imageUri = mImageUri;
		// galdaBex
		GaldaBex galdaBex = mGaldaBex;
		// galdaBex.getServiceInfo()
		String galdaBexServiceInfo = null;
		// labelText
		String labelText = mLabelText;
		// galdaBex.getText()
		String galdaBexText = null;
		// labelText != null
		boolean labelTextJavaLangObjectNull = false;
		// clickListener
		View.OnClickListener clickListener = mClickListener;
		// labelText != null ? View.VISIBLE : View.INVISIBLE
		int labelTextInt8Int0Int4 = 0;

		// Mask 0x24 means a GaldaBex change or a full rebind. A null GaldaBex leaves both strings
		// null, and they are still written to the views.
		if ((dirtyFlags & 0x24L) != 0) {
				if (galdaBex != null) {
					// read galdaBex.getServiceInfo()
					galdaBexServiceInfo = galdaBex.getServiceInfo();
					// read galdaBex.getText()
					galdaBexText = galdaBex.getText();
				}
		}
		// Example: setLabel(null) alone leaves dirtyFlags at 0x8, so only this branch and the
		// label update run. The label becomes INVISIBLE, which keeps its layout space, and the
		// 0x40 bit set here lives only in the local copy.
		if ((dirtyFlags & 0x28L) != 0) {
				// read labelText != null
				labelTextJavaLangObjectNull = (labelText) != (null);
			if((dirtyFlags & 0x28L) != 0) {
				if(labelTextJavaLangObjectNull) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}


				// read labelText != null ? View.VISIBLE : View.INVISIBLE
				labelTextInt8Int0Int4 = ((labelTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
		}
			if ((dirtyFlags & 0x24L) != 0) {

				if (getBuildSdkInt() >= 4) {
					this.image.setContentDescription(galdaBexText);
				}
				app.binding.ViewBindings.bindText(this.description, galdaBexServiceInfo);
			}
			if ((dirtyFlags & 0x22L) != 0) {

				app.binding.ViewBindings.loadImage(this.image, imageUri);
			}
			if ((dirtyFlags & 0x30L) != 0) {

				this.card.setOnClickListener(clickListener);
			}
			if ((dirtyFlags & 0x28L) != 0) {

				app.binding.ViewBindings.bindText(this.label, labelText);
				this.label.setVisibility(labelTextInt8Int0Int4);
			}
	}
}
