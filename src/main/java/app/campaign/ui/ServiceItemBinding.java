/*
 * Declares the five views of a service list item and the two variables that feed them. The views
 * are an image, a period label, a container, a service-info text and a description text; the
 * variables are a GaldaBex and a click listener. A subclass implements both setters, storing into
 * the protected fields and scheduling a rebind. The getters just return those fields, which are
 * null until set.
 */
package app.campaign.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.GaldaBex;

public abstract class ServiceItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView periodLabel;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final TextView serviceInfo;
	@NonNull
	public final TextView description;
	protected GaldaBex mGaldaBex;
	protected View.OnClickListener mClickListener;

	protected ServiceItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView image, TextView periodLabel,
			ConstraintLayout container, TextView serviceInfo, TextView description) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.periodLabel = periodLabel;
		this.container = container;
		this.serviceInfo = serviceInfo;
		this.description = description;
	}

	public abstract void setGaldaBex(GaldaBex galdaBex);

	public abstract void setClickListener(android.view.View.OnClickListener clickListener);

	@Nullable
	public GaldaBex getGaldaBex() {
		return mGaldaBex;
	}

	@Nullable
	public View.OnClickListener getClickListener() {
		return mClickListener;
	}
}
