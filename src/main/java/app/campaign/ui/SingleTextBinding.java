/*
 * Declares a layout with one label TextView and a text string variable. The subclass's setText
 * stores the string and schedules a rebind, and getText returns it, null until set.
 */
package app.campaign.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView label;
	protected String mText;

	protected SingleTextBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.label = label;
	}

	public abstract void setText(String text);

	@Nullable
	public String getText() {
		return mText;
	}
}
