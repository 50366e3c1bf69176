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
public abstract class Hilt_LogoutDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile is what makes the double-checked locking in componentManager() publish the manager
   * safely across threads.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextRetrieved;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and records contextRetrieved; neither is reset
    // anywhere in this class.
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextRetrieved = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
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
  public Context getContext() {
    // With no base context and contextRetrieved false, null is returned; in every other case
    // componentContext is created if needed and returned.
    if (super.getContext() == null && !contextRetrieved) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The returned inflater is a clone bound to the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c, not the inflater super
    // supplied.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager managed by this Fragment.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to parent.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so the cast and injection run once even if onAttach fires more than
      // once. The object from generatedComponent() must implement LogoutDialogFragmentInjector or the cast throws.
      injected = true;
      ((LogoutDialogFragmentInjector) generatedComponent()).injectLogoutDialogFragment((LogoutDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
