/*
 * Binds one string to one label. setText sets bit 0x1 and requests a rebind, invalidateAll sets
 * 0x2, and executeBindings passes the current text to ViewBindings.bindText whenever either bit is
 * present. The container at slot 0 is used only in the constructor, to clear its tag.
 */
package app.campaign.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.campaign.CampaignBindingIds;

public class SingleTextBindingImpl extends SingleTextBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * The value -1 makes hasPendingBindings true until the constructor's invalidateAll sets it to
	 * 0x2.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final ConstraintLayout container;

	public SingleTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// Two tagged views are mapped: slot 0 the container, slot 1 the label.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.label.setTag(null);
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
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (CampaignBindingIds.text == variableId) {
			setText((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setText(String Text) {
		this.mText = Text;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(CampaignBindingIds.text);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the bits under the lock, so a setText call that races this pass still
		// triggers another one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// text
		String text = mText;

		// Example: setText(null) leaves bit 0x1 set, which matches 0x3, so null is handed to
		// bindText.
		if ((dirtyFlags & 0x3L) != 0) {

			app.binding.ViewBindings.bindText(this.label, text);
		}
	}
}
