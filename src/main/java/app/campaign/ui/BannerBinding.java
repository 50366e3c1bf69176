/*
 * Declares the view fields and bindable variables of a banner layout: an image, a label and a
 * description text view, plus an image URI, a GaldaBex, a label string and a click listener.
 * Subclasses implement the abstract setters, which store into the protected fields below and
 * schedule a rebind. The getters only read those fields back.
 */
package app.campaign.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.domain.model.GaldaBex;

public abstract class BannerBinding extends ViewDataBinding {
	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView label;
	@NonNull
	public final TextView description;
	protected Uri mImageUri;
	protected GaldaBex mGaldaBex;
	/**
	 * Written by setLabel. Unlike the other three variables, it has no getter in this class.
	 */
	protected String mLabelText;
	protected android.view.View.OnClickListener mClickListener;

	protected BannerBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView image, TextView label,
			TextView description) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.label = label;
		this.description = description;
	}

	public abstract void setImageUri(Uri imageUri);

	public abstract void setGaldaBex(GaldaBex galdaBex);

	public abstract void setClickListener(android.view.View.OnClickListener clickListener);

	public abstract void setLabel(String label);

	@Nullable
	public Uri getImageUri() {
		return mImageUri;
	}

	@Nullable
	public GaldaBex getGaldaBex() {
		return mGaldaBex;
	}

	@Nullable
	public android.view.View.OnClickListener getClickListener() {
		return mClickListener;
	}
}
