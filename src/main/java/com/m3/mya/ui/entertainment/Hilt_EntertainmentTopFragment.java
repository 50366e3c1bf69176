package com.m3.mya.ui.entertainment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for EntertainmentTopFragment. It wraps the context and injects the fragment once on
 * attach.
 */
public abstract class Hilt_EntertainmentTopFragment extends Fragment implements z8.b_2 {

  private ContextWrapper componentContext;

  private boolean contextFromLegacy;
  private volatile w8.f_2 componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructors keep subclasses inside this package.
   */
  Hilt_EntertainmentTopFragment() {}

  Hilt_EntertainmentTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The body runs only while componentContext is null, so contextFromLegacy is set once, together
   * with it.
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
    // On first attach componentContext is still null, so the check passes. A later attach must be
    // to the same activity.
    z8.c_2.c(
        wrapper == null || w8.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  /**
   * Both onAttach overloads initialize and inject. The injected flag stops a second call from
   * injecting again.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless contextFromLegacy is set. Otherwise callers get the
    // wrapper, never the raw context.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater, so the one from super is left unchanged.
    return inflater.cloneInContext(w8.f_2.c(inflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final w8.f_2 getComponentManager() {
    // Double-checked locking. The field is volatile so no thread sees a half-built manager.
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
      // The flag is set before injecting, so a failed inject is not retried on a later attach.
      injected = true;
      ((EntertainmentTopFragmentComponent) g())
          .injectEntertainmentTopFragment((EntertainmentTopFragment) z8.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    return v8.a_2.b(this, defaultFactory);
  }
}
