package com.m3.mya.ui.pointclub.ranking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h0_2;

public abstract class Hilt_PointClubRankingListFragment extends Fragment implements z8.b_2 {
  private ContextWrapper componentContext;

  private boolean hasCustomContext;

  private volatile w8.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_PointClubRankingListFragment() {
  }

  Hilt_PointClubRankingListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built once. hasCustomContext keeps the value from this first call even if super.D() changes
   * later.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = w8.f_2.b(super.D(), this);
      hasCustomContext = s8.a_2.a(super.D());
    }
  }

  @Override
  public void B0(Activity activity) {
    super.B0(activity);

    // An existing component context must belong to the same activity.
    ContextWrapper wrapper = componentContext;
    // Must run before initializeComponentContext so it checks the wrapper from an earlier attach.
    // On the first attach the wrapper is null and the check passes.
    z8.c_2.c(
        wrapper == null || w8.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public void C0(Context context) {
    super.C0(context);
    initializeComponentContext();
    // Both attach overloads call inject(), and the injected flag makes the second call do nothing.
    inject();
  }

  /**
   * Returns the component context, or null when there is no context and no custom context.
   */
  @Override
  public Context D() {
    // Before attach, with no custom context, this returns null instead of building the component
    // context.
    if (super.D() == null && !hasCustomContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;

  }

  @Override
  public LayoutInflater O0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.O0(savedInstanceState);
    // cloneInContext returns a new inflater, and the one from super is left unchanged.
    return inflater.cloneInContext(w8.f_2.c(inflater, this));
  }

  public final w8.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager on the first call to {@link #getComponentManager()}. */
  protected w8.f_2 createComponentManager() {
    return new w8.f_2(this);
  }

  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried.
      injected = true;
      ((PointClubRankingListFragmentInjector) g()).injectPointClubRankingListFragment((PointClubRankingListFragment) z8.d_2.a(this));
    }
  }

  @Override
  public h0_2.c_2 l() {
    return v8.a_2.b(this, super.l());
  }

  private boolean injected = false;
}
