/*
 * A base for BottomDrawerFragment that injects it when it is attached and routes its context,
 * layout inflater and default ViewModel factory through a fragment component manager. Both
 * onAttach overloads build a ContextWrapper once and then inject once, guarded by the injected
 * flag. getContext returns that wrapper, and onGetLayoutInflater clones the inflater onto a
 * wrapper, so inflated views get the component-aware context. The manager is created lazily under
 * componentLock and is shared by generatedComponent and injection.
 */
package com.m3.mya.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_BottomDrawerFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked first read in componentManager sees a fully built manager created on
   * another thread.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Built from super.getContext() on first use and reused afterwards; nothing here sets it back to
   * null.
   */
  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after super.getContext() has become null.
   */
  private boolean contextRetrieved;

  private boolean injected = false;

  private void initializeComponentContext() {
    // The null check makes repeated attaches and getContext calls reuse the first wrapper.
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextRetrieved = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  Hilt_BottomDrawerFragment() {
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // A second attach must resolve to the same activity as the wrapper built on the first attach;
    // otherwise checkState throws with this message.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so a later onAttach does not inject again, and an
      // injection that throws is not retried.
      injected = true;
      ((BottomDrawerFragmentInjector) generatedComponent()).injectBottomDrawerFragment((BottomDrawerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while super.getContext() is null and contextRetrieved is false; otherwise
    // componentContext is built on demand and returned.
    if (super.getContext() == null && !contextRetrieved) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone see a context wrapped for this fragment, not the
    // plain inflater's context.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so ViewModels created without an explicit factory go
    // through the fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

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
}
