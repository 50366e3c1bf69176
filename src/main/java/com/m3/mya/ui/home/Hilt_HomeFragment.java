package com.m3.mya.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_HomeFragment extends Fragment implements z8.b_2 {

  private ContextWrapper contextWrapper;

  private boolean componentContextInitialized;

  private volatile w8.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HomeFragment() {
  }

  Hilt_HomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The body runs only once per instance. Later calls keep the first wrapper and flag even if
   * super.getContext() has since changed.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = w8.f_2.b(super.getContext(), this);
      componentContextInitialized = s8.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // True on the first attach, when no wrapper exists yet. On a later attach the earlier wrapper
    // is compared against this activity.
    z8.c_2.c(
        wrapper == null || w8.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    // Without a base context, null is returned unless the flag set on initialization says otherwise.
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(w8.f_2.c(inflater, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final w8.f_2 getComponentManager() {
    // componentManager is volatile, so the unlocked read sees either null or a fully built
    // manager. The second check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected w8.f_2 createComponentManager() {
    return new w8.f_2(this);
  }

  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so the two onAttach overloads and any repeated attach
    // inject at most once, even if injection throws.
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) g()).injectHomeFragment((HomeFragment) z8.d_2.a(this));
    }
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v8.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
