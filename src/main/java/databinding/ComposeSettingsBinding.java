/*
 * Binds a layout root to its compose view and its included header by looking both up by id. If a
 * view is not found, it throws a NullPointerException naming the first missing id. The root view
 * itself becomes the binding root, so callers must pass a ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ComposeSettingsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @NonNull
    public final viewbinding.PreferenceHeaderBinding headerBinding;

    private ComposeSettingsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
                                   @NonNull androidx.compose.ui.platform.ComposeView composeView,
                                   @NonNull viewbinding.PreferenceHeaderBinding headerBinding) {
        this.root = root;
        this.composeView = composeView;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ComposeSettingsBinding bind(@NonNull android.view.View rootView) {
        // id always holds the last id looked up, so the failure message names that view: the
        // compose view's id if it was missing, otherwise the header's.
        int id;
        id = com.m3.mya.ui.settings.SettingsViewIds.settingsViewIdOne;
        androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            id = com.m3.mya.ui.settings.SettingsViewIds.settingsViewIdThree;
            View _included_headerBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (_included_headerBinding != null) {
                viewbinding.PreferenceHeaderBinding headerBinding = viewbinding.PreferenceHeaderBinding.bind(_included_headerBinding);
                // The cast throws ClassCastException if rootView is not a ConstraintLayout, even
                // when both children were found.
                return new ComposeSettingsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeView, headerBinding);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
