/*
 * Wraps TriviaGameFragment's context through FragmentComponentManager and injects the fragment
 * once, through TriviaGameFragment_GeneratedInjector, when it is first attached. Both onAttach
 * overloads build the wrapper and then inject. getContext and the layout inflater use that
 * wrapper, and the component manager is created lazily under a lock.
 */
package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_TriviaGameFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays true after the first injection, so later attaches skip it.
     */
    private boolean injected;
    Hilt_TriviaGameFragment() {
        injected = false;
    }

    Hilt_TriviaGameFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the base context goes null; when false
     * it returns null.
     */
    private boolean hasHiltContext;


    /**
     * Runs only while contextWrapper is null, so both fields are fixed from the first call's
     * super.getContext().
     */
    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextIfNeeded can set it: null on the first attach passes the check,
        // and on a later attach the old wrapper's activity must be this one or checkState throws.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        // This overload has no activity check; it only sets up the wrapper and injects.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context getContext() {
        // Returns null without building anything while detached and hasHiltContext is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        this.initContextIfNeeded();
        return contextWrapper;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the base inflater bound to a wrapper of itself, so inflated views see
        // the Hilt context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Volatile so the double-checked locking below publishes a complete manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();


    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            var lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    // Injects the dependencies only on the first attach.
    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before inject, so a re-entrant or failed injection is not repeated.
            injected = true;
            ((TriviaGameFragment_GeneratedInjector)this
                    .generatedComponent())
                    .injectTriviaGameFragment((TriviaGameFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
