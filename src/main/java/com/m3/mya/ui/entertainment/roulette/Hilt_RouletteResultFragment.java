package com.m3.mya.ui.entertainment.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for RouletteResultFragment. It wraps the context and injects the fragment once on
 * attach.
 */
public abstract class Hilt_RouletteResultFragment extends Fragment implements z8.b_2 {

  private ContextWrapper componentContext;

  private boolean contextFromLegacy;
  private volatile w8.f_2 componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructors restrict subclasses to this package.
   */
  Hilt_RouletteResultFragment() {}

  Hilt_RouletteResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Sets componentContext and contextFromLegacy together, once. Later calls return immediately.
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
    // The check passes on first attach, when componentContext is null. Reattaching must use the
    // same activity.
    z8.c_2.c(
        wrapper == null || w8.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  /**
   * Each onAttach overload injects. The injected flag stops any repeat injection.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Null while detached unless contextFromLegacy is set. Otherwise the wrapper is returned,
    // never the raw context.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, leaving the inflater from super untouched.
    return inflater.cloneInContext(w8.f_2.c(inflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final w8.f_2 getComponentManager() {
    // Double-checked locking. Without volatile, another thread could see a half-built manager.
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
      // Set first, so an exception during injection is not retried.
      injected = true;
      ((RouletteResultFragment_Hilt_GeneratedInjector) g())
          .inject((RouletteResultFragment) z8.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    return v8.a_2.b(this, defaultFactory);
  }
}
