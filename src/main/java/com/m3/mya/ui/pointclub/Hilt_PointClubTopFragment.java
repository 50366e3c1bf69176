/*
 * Base fragment that injects PointClubTopFragment from a Hilt fragment component that is created
 * lazily, and gives the fragment a context wrapped for that component. Either onAttach overload
 * builds the wrapper once and calls inject(). inject() casts generatedComponent() to
 * PointClubTopFragmentInjector, and the injected flag keeps a second call from injecting again.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the host context. The default
 * view-model factory is routed through Hilt's fragment factory.
 */
package com.m3.mya.ui.pointclub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PointClubTopFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created on the first attach or getContext call and then kept. onAttach uses it to detect
   * reattachment to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read by getContext: when true, the wrapper is returned even after the host context is gone.
   */
  private boolean hasCustomContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_PointClubTopFragment() {
  }

  Hilt_PointClubTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built once. hasCustomContext keeps the value from this first call even if super.getContext() changes
   * later.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing component context must belong to the same activity.
    ContextWrapper wrapper = componentContext;
    // Fails when the fragment was attached earlier to a different activity, so a retained fragment
    // cannot keep a wrapper tied to the old activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload and onAttach(Activity) may both run for one attach. The null check in
    // initializeComponentContext and the injected flag make the repeat do nothing.
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component context, or null when there is no context and no custom context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasCustomContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives every view this fragment inflates a context tied
    // to its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  /** Creates the component manager on the first call to {@link #getComponentManager()}. */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so even a failed injection is never retried.
      injected = true;
      ((PointClubTopFragmentInjector) generatedComponent()).injectPointClubTopFragment((PointClubTopFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
