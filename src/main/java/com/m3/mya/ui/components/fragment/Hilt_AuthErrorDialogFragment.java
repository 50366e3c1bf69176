/*
 * Base DialogFragment for AuthErrorDialogFragment that connects the dialog to a Hilt component.
 * Attaching creates a ContextWrapper once, then injects members through
 * AuthErrorDialogFragmentInjector at most once per instance. getContext and onGetLayoutInflater
 * hand out contexts wrapped around this fragment. The FragmentComponentManager is built lazily
 * under componentLock on the first generatedComponent call.
 */
package com.m3.mya.ui.components.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthErrorDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * True when the FragmentGetContextFix flag says so; getContext then keeps returning the cached
   * wrapper after the base context becomes null.
   */
  private boolean hasContext;

  /**
   * Stops a second injection when attach runs again or both onAttach overloads fire.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AuthErrorDialogFragment() {
  }

  private void ensureContext() {
    // Builds the wrapper and reads the flag only on the first call; later calls reuse both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when an existing wrapper points to a different activity, so one instance cannot be
    // attached to two activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContext();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectMembers();
  }

  @Override
  public Context getContext() {
    // Null only when there is no base context and the flag is off; otherwise it returns the
    // wrapper, creating it on demand.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped around this fragment, so views inflated from
    // it get that context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, which creates the manager on first use.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands back the Fragment default factory wrapped by DefaultViewModelFactories for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Only the first caller that gets past both null checks creates the manager; the lock makes a
    // racing thread see it on the inner check.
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
   * Creates the component manager. This method can be overridden to return a different component
   * manager than the default.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      // Marked before inject runs, so a failing inject is not retried on the next attach.
      injected = true;
      // A ClassCastException follows if the component does not implement
      // AuthErrorDialogFragmentInjector; the unchecked cast treats this object as an
      // AuthErrorDialogFragment.
      AuthErrorDialogFragmentInjector injector =  (AuthErrorDialogFragmentInjector) generatedComponent();
      injector.inject(UnsafeCasts.<AuthErrorDialogFragment>unsafeCast(this));
    }
  }
}
