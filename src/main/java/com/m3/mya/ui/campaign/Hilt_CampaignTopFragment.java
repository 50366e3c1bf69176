/*
 * Base class for CampaignTopFragment that connects it to a Hilt component. On attach it builds a
 * ContextWrapper around the host context once. It then injects members at most once per instance
 * by casting the component to CampaignTopFragmentInjector. getContext and the layout inflater both
 * hand out contexts wrapped around this fragment, and the component manager is created lazily
 * under componentLock. getContext can return null until a base context exists.
 */
package com.m3.mya.ui.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignTopFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in getComponentManager still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag; when it is true, getContext keeps returning the
   * cached wrapper even after the base context is gone.
   */
  private boolean hasContext;

  /**
   * Guards injectMembers so that repeated attaches, or both onAttach overloads running for one
   * attach, inject only once.
   */
  private boolean injected = false;

  Hilt_CampaignTopFragment() {
  }

  /**
   * Passes the content layout id on to Fragment, whose default onCreateView inflates that layout.
   */
  Hilt_CampaignTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContext() {
    // The wrapper and the flag are computed only the first time; later calls, even after a
    // re-attach, keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must belong to the same activity; otherwise
    // checkState throws, which rejects a fragment reused across activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // ensureContext runs before injectMembers, so the context wrapper already exists when
    // injection happens.
    ensureContext();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectMembers();
  }

  @Override
  public Context getContext() {
    // Returns null only while no base context exists and the flag is off; otherwise it returns the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated through
    // it see that wrapped context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager is set, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager than the default.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectMembers() {
    if (!injected) {
      // The flag is set before inject is called, so if inject throws, the flag still stays true
      // and no retry happens.
      injected = true;
      CampaignTopFragmentInjector injector =  (CampaignTopFragmentInjector) generatedComponent();
      // The component must implement CampaignTopFragmentInjector, or the cast throws
      // ClassCastException; the unchecked cast assumes this object is a CampaignTopFragment.
      injector.inject(UnsafeCasts.<CampaignTopFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the Fragment default factory with the one from DefaultViewModelFactories, so
    // ViewModels requested without an explicit factory are created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
