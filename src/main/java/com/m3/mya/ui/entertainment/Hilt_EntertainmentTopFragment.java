/*
 * Adds Hilt dependency injection to EntertainmentTopFragment. On attach, it wraps the host context
 * in a component-aware ContextWrapper. It then injects the subclass once, through
 * EntertainmentTopFragmentComponent, which comes from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out the wrapped context, so that inflated views resolve
 * against the fragment's component. The default view-model factory is passed through Hilt's
 * factory so that injected view models can be created.
 */
package com.m3.mya.ui.entertainment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_EntertainmentTopFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Created on the first attach or the first getContext call, then reused. onAttach(Activity)
   * compares its activity against later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from Hilt's flag when the wrapper is made. When it is true, getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  private boolean contextFromLegacy;
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Makes sure fields are injected only on the first attach, even if the fragment is attached
   * again.
   */
  private boolean injected = false;

  Hilt_EntertainmentTopFragment() {}

  Hilt_EntertainmentTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does nothing after the first call, so the wrapper stays bound to the context present at that
   * moment.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromLegacy = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
    
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if a wrapper from an earlier attach points to a different activity, since the injected
    // objects would belong to the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    // Injection comes after the wrapper is built, so the component can reach the attached context.
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // The base context is null before attach and after detach. Returning null then keeps
    // Fragment's contract, unless the legacy flag asks for the wrapper.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapper, so inflated views see the component-aware context
    // instead of the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. Subclasses may override it. */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /** Returns the component held by the component manager. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The flag is set before inject runs, so a second attach, or an inject that threw, does not
   * inject again.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((EntertainmentTopFragmentComponent) generatedComponent())
          .injectEntertainmentTopFragment((EntertainmentTopFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    // The default factory is handed to Hilt as the delegate for view models that Hilt does not
    // create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
