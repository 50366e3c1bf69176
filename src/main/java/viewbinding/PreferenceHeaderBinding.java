/*
 * Holds typed references to the views of the preference_header layout: bind looks up the toolbar
 * by id under a given root and wraps both, and getRoot returns that root.
 */
package viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.m3.mya.R;

/**
 * View binding of layout/preference_header: the toolbar that screens include.
 */
public final class PreferenceHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private PreferenceHeaderBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceHeaderBinding bind(@NonNull View rootView) {
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // A layout without the toolbar fails at bind time with the id's resource name in the message,
    // so the public field is never null.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }
    return new PreferenceHeaderBinding(rootView, toolbar);
  }
}
