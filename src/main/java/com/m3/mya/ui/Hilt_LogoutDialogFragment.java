package com.m3.mya.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for LogoutDialogFragment; same attach and injection flow as Hilt_BottomDrawerFragment,
 * built on DialogFragment.
 */
public abstract class Hilt_LogoutDialogFragment extends DialogFragment implements z8.b_2 {
  /**
   * volatile is what makes the double-checked locking in componentManager() publish the manager
   * safely across threads.
   */
  private volatile w8.f_2 componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextRetrieved;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and records contextRetrieved; neither is reset
    // anywhere in this class.
    if (this.componentContext == null) {
      this.componentContext = w8.f_2.b(super.D(), this);
      this.contextRetrieved = s8.a_2.a(super.D());
    }
  }

  Hilt_LogoutDialogFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // Fails when componentContext already wraps a different activity, because the wrapper is never
    // rebuilt.
    z8.c_2.c(contextWrapper == null || w8.f_2.d(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context D() {
    // With no base context and contextRetrieved false, null is returned; in every other case
    // componentContext is created if needed and returned.
    if (super.D() == null && !contextRetrieved) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater O0(Bundle savedInstanceState) {
    // The returned inflater is a clone bound to the context from w8.f_2.c, not the inflater super
    // supplied.
    LayoutInflater localInflater = super.O0(savedInstanceState);
    return localInflater.cloneInContext(w8.f_2.c(localInflater, this));
  }

  @Override
  public final Object g() {
    return componentManager().g();
  }

  @Override
  public ViewModelProvider.Factory l() {
    return v8.a_2.b(this, super.l());
  }

  /**
   * Returns the component manager managed by this Fragment.
   */
  public final w8.f_2 componentManager() {
    // Double-checked locking on componentLock
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager managed by this Fragment.
   *
   * <p>This can be overridden to return a custom component manager.
   */
  protected w8.f_2 createComponentManager() {
    return new w8.f_2(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to parent.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so the cast and injection run once even if onAttach fires more than
      // once. The object from g() must implement LogoutDialogFragmentInjector or the cast throws.
      injected = true;
      ((LogoutDialogFragmentInjector) g()).injectLogoutDialogFragment((LogoutDialogFragment) z8.d_2.a(this));
    }
  }
}
