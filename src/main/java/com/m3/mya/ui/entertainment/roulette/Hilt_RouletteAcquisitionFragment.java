package com.m3.mya.ui.entertainment.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for RouletteAcquisitionFragment. It wraps the context and injects the fragment once
 * on attach.
 */
public abstract class Hilt_RouletteAcquisitionFragment extends Fragment implements z8.b_2 {

  private ContextWrapper componentContext;

  private boolean contextFromLegacy;
  private volatile w8.f_2 componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructors limit subclasses to this package.
   */
  Hilt_RouletteAcquisitionFragment() {}

  Hilt_RouletteAcquisitionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs only while componentContext is null, so contextFromLegacy is computed just once.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = w8.f_2.b(super.getContext(), this);
      contextFromLegacy = s8.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach, because componentContext is still null. Any later attach must use
    // the same activity.
    z8.c_2.c(
        wrapper == null || w8.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  /**
   * Both onAttach overloads reach injectFragment. The injected flag makes the second call do
   * nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless contextFromLegacy is set. Otherwise the wrapper is
    // returned, not the raw context.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so the one from super is not modified.
    return inflater.cloneInContext(w8.f_2.c(inflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final w8.f_2 getComponentManager() {
    // Double-checked locking. Volatile keeps other threads from seeing a partly built manager.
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
  protected w8.f_2 createComponentManager() {
    return new w8.f_2(this);
  }

  /** Returns the component held by the component manager. */
  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before the inject call, so a failure is not retried on a later attach.
      injected = true;
      ((RouletteAcquisitionFragment_Hilt_GeneratedInjector) g())
          .inject((RouletteAcquisitionFragment) z8.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    return v8.a_2.b(this, defaultFactory);
  }
}
