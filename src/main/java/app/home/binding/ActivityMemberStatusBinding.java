/*
 * Holds the views of the member status screen: bind looks them up on an inflated root and the
 * constructor stores them, with getRoot returning the LinearLayout root.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.m3.mya.R;
import viewbinding.PreferenceHeaderBinding;

/** View binding for activity_member_status (written in the generated style). */
public final class ActivityMemberStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceHeaderBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMemberStatusBinding(@NonNull LinearLayout rootView, @NonNull PreferenceHeaderBinding appBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberStatusBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, the appBar view is wrapped by
    // PreferenceHeaderBinding.bind, and recyclerView is found by id; no null check is made, so the
    // layout must hold both ids.
    return new ActivityMemberStatusBinding((LinearLayout) rootView,
        PreferenceHeaderBinding.bind(rootView.findViewById(R.id.appBar)),
        rootView.findViewById(R.id.recyclerView));
  }
}
