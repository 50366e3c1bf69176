package com.m3.mya.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for BottomDrawerFragment: builds its component context on attach and injects its fields
 * once, through BottomDrawerFragmentInjector.
 */
public abstract class Hilt_BottomDrawerFragment extends BottomSheetDialogFragment implements z8.b_2 {
  /**
   * volatile so the unlocked first read in componentManager() sees a fully constructed manager.
   */
  private volatile w8.f_2 componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextRetrieved;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Built only once; later attaches keep the first wrapper, which is why onAttach(Activity)
    // checks the activity still matches.
    if (this.componentContext == null) {
      this.componentContext = w8.f_2.b(super.D(), this);
      this.contextRetrieved = s8.a_2.a(super.D());
    }
  }

  Hilt_BottomDrawerFragment() {
  }

  protected w8.f_2 createComponentManager() {
    return new w8.f_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // Re-attaching to a different activity fails here, since componentContext still wraps the
    // first one.
    z8.c_2.c(contextWrapper == null || w8.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The flag is set before the call so both onAttach overloads, or repeated attaches, inject at
    // most once.
    if (!injected) {
      injected = true;
      ((BottomDrawerFragmentInjector) g()).injectBottomDrawerFragment((BottomDrawerFragment) z8.d_2.a(this));
    }
  }

  @Override
  public Context D() {
    // Returns null only while super.D() is null and contextRetrieved is false; otherwise
    // componentContext is built on demand and returned.
    if (super.D() == null && !contextRetrieved) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater O0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.O0(savedInstanceState);
    return localInflater.cloneInContext(w8.f_2.c(localInflater, this));
  }

  @Override
  public final Object g() {
    return componentManager().g();
  }

  @Override
  public ViewModelProvider.Factory l() {
    return v8.a_2.b(this, super.l());
  }

  public final w8.f_2 componentManager() {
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
