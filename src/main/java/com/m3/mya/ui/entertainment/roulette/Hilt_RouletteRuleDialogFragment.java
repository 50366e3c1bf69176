/*
 * Adds Hilt injection to a DialogFragment subclass, RouletteRuleDialogFragment. Attaching wraps
 * the host context in a component-aware ContextWrapper. It then injects the subclass once, through
 * RouletteRuleDialogFragmentComponent, which comes from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater return the wrapped context, so that dialog views resolve
 * against this fragment's component. Unlike the plain fragment bases, this class has only the
 * no-argument constructor.
 */
package com.m3.mya.ui.entertainment.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt_RouletteRuleDialogFragment
 * <BR>
 * RouletteRuleDialogFragmentから、HILTで利用しているinject, lifecycleを抜いたクラス
 * <BR>
 *
 */
public abstract class Hilt_RouletteRuleDialogFragment extends DialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Built on the first attach or the first getContext call and reused afterwards.
   * onAttach(Activity) compares it against a later activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from Hilt's flag when the wrapper is made. When true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  private boolean contextFromLegacy;
  /**
   * Volatile so that getComponentManager's double-checked locking publishes a fully constructed
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Ensures the fields are injected only on the first attach.
   */
  private boolean injected = false;

  Hilt_RouletteRuleDialogFragment() {}

  /**
   * Does nothing after the first call, so the wrapper stays bound to the context present at that
   * time.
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
    // Throws if a wrapper from an earlier attach belongs to another activity, because the injected
    // objects were made for that activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    // Comes after the wrapper exists, so the component can be built from the attached context.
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
    // The base context is null before attach and after detach. Returning null matches Fragment's
    // contract, unless the legacy flag says to keep the wrapper.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated for the dialog see the
    // component-aware context.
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
   * injected is set before inject, so a second attach, or an inject that threw, does not inject
   * again.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((RouletteRuleDialogFragmentComponent) generatedComponent())
          .inject((RouletteRuleDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed straight into Hilt's factory as its delegate for view models
    // that Hilt does not create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
