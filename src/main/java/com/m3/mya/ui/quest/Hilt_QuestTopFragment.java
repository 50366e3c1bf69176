/*
 * Abstract base that gives a QuestTopFragment Hilt field injection. On attach it wraps the host
 * context once, then injects through the component of a lazily created FragmentComponentManager,
 * cast to QuestTopFragmentInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default view-model factory is wrapped for Hilt.
 */
package com.m3.mya.ui.quest;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestTopFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_QuestTopFragment() {
  }

  Hilt_QuestTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True only when FragmentGetContextFix reports disabled. getContext then keeps returning the
      // wrapper after the host context is gone.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity, so re-attaching to a
    // different one fails here.
    Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before any attach both conditions hold, and null is returned just as for an unattached plain
    // fragment.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater binds inflated views to a context that carries this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field builds the manager at most once, even across
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((QuestTopFragmentInjector) generatedComponent()).inject((QuestTopFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
