/*
 * Abstract binding for the navigation drawer layout. It exposes the NavigationView, its header
 * title and the sign-in and sign-out buttons as final fields, set once from views found by the
 * concrete subclass. It declares no variables.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public abstract class NavigationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialButton signOutButton;

  @NonNull
  public final TextView headerTitle;

  /**
   * The arguments come in already cast; the subclass passes them from its own slot numbers.
   */
  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton signInButton, NavigationView navigationView, MaterialButton signOutButton,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.navigationView = navigationView;
    this.signOutButton = signOutButton;
    this.headerTitle = headerTitle;
  }
}
