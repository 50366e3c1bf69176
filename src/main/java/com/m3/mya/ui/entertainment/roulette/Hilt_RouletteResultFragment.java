/*
 * Adds Hilt dependency injection to RouletteResultFragment. On attach, it wraps the host context
 * in a component-aware ContextWrapper. It then injects the subclass once, through
 * RouletteResultFragmentComponent, which is taken from a FragmentComponentManager created on first
 * use. getContext and onGetLayoutInflater return the wrapped context, so that inflated views
 * resolve against this fragment's component. The default view-model factory passes through Hilt's
 * factory so that injected view models can be created.
 */
package com.m3.mya.ui.entertainment.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RouletteResultFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Created on the first attach or the first getContext call and reused from then on.
   * onAttach(Activity) checks it against a later activity.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from Hilt's flag when the wrapper is created. When true, getContext returns the wrapper
   * even after the base context is null.
   */
  private boolean contextFromLegacy;
  /**
   * Volatile so that getComponentManager's double-checked locking publishes a fully built manager
   * across threads.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Ensures the subclass's fields are injected only on the first attach.
   */
  private boolean injected = false;

  Hilt_RouletteResultFragment() {}

  Hilt_RouletteResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs once, so the wrapper stays tied to whatever context is present on the first call.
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
    // Fails when an earlier wrapper points to a different activity, since the injected objects
    // were built for the previous one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    // Comes after the wrapper is built, so the component can be made from the attached context.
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
    // The base context is null before attach and after detach. Returning null keeps Fragment's
    // contract, unless the legacy flag asks for the wrapper.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so inflated views use the component-aware context.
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
   * The flag is set before inject runs, so neither a repeat attach nor an inject that threw
   * triggers a second injection.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((RouletteResultFragmentComponent) generatedComponent())
          .inject((RouletteResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    // The default factory is handed to Hilt's factory as the delegate for view models that Hilt
    // does not create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
