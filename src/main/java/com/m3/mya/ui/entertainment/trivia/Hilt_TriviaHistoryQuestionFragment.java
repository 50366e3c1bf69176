/*
 * Supplies the dependency-injection plumbing beneath TriviaHistoryQuestionFragment. Each onAttach
 * overload first builds a context wrapper bound to this fragment and then injects through the
 * component that getComponentManager creates lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views go through this
 * fragment's component. The injected flag limits injection to the first attach, and the view model
 * factory is routed through Hilt's fragment factory.
 */
package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for TriviaHistoryQuestionFragment. It wraps the context and injects the fragment once on
 * attach.
 */
public abstract class Hilt_TriviaHistoryQuestionFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Null until the first attach or getContext call with a context present; once set, this class
   * never replaces it.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext skips its null check and returns the stored wrapper even while
   * super.getContext() is null.
   */
  private boolean contextFromLegacy;
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a manager fully built by
   * another thread.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TriviaHistoryQuestionFragment() {}

  Hilt_TriviaHistoryQuestionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both fields come from super.getContext() at the first call only; later calls keep the first
   * wrapper and flag.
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
    // The check passes on a first attach, when no wrapper exists yet, or on a reattach to the
    // activity the wrapper was made from; any other activity fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Both steps do nothing on a repeat attach, because the wrapper is kept and the injected flag
    // is already set.
    initContextWrapper();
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
    // After detach, super.getContext() is null, so with the legacy flag false this returns null
    // rather than the old wrapper.
    if (super.getContext() == null && !contextFromLegacy) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater itself for this fragment, so views inflated through it reach
    // the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: the first test skips the lock once a manager exists, and the second
    // stops two threads that both saw null from creating two managers.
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

  protected void injectFragment() {
    if (!injected) {
      // Set before the call, so an injection that throws is not tried again; the component must
      // implement TriviaHistoryQuestionFragment_GeneratedInjector and this must be a
      // TriviaHistoryQuestionFragment, or the casts throw ClassCastException.
      injected = true;
      ((TriviaHistoryQuestionFragment_GeneratedInjector) generatedComponent())
          .injectTriviaHistoryQuestionFragment((TriviaHistoryQuestionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default is passed in, and getFragmentFactory returns the factory this
    // fragment's view models are created with.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
