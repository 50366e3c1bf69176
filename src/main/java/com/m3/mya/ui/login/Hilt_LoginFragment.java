/*
 * Base that gives LoginFragment Hilt injection. On attach it wraps the host context once and then
 * injects the concrete fragment through the generated component. That component comes from a
 * component manager built lazily under a lock. getContext serves the same wrapper, and
 * onGetLayoutInflater clones the inflater over a fresh wrapper so that inflated views see the
 * fragment component. ViewModels are created through Hilt's fragment factory.
 */
package com.m3.mya.ui.login;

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

/**
 * Hilt component for {@link LoginFragment}.
 */
public abstract class Hilt_LoginFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built by ensureContextWrapper from the host context and reused by getContext for the
     * fragment's lifetime.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper; when true, getContext returns the wrapper even while the
     * host context is null.
     */
    private boolean disableGetContext;
    /**
     * Volatile, which the double-checked locking in componentManager needs to publish a complete
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a one-shot, since both onAttach overloads call it.
     */
    private boolean injected = false;

    Hilt_LoginFragment() {
    }

    /**
     * Does nothing once a wrapper exists, so the first host context is the one that stays wrapped.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists, or when the existing wrapper resolves
        // to this same activity; a different activity fails checkState.
        boolean ok = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Mirrors Fragment.getContext by returning null while detached, unless the fix flag is
        // disabled, in which case the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt wrapper so views it inflates can resolve injection
        // through the fragment component.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    /** Provides access to the generated component manager. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // A second check under the lock prevents two racing threads from both creating a
                // manager.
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
        if (!injected) {
            // The flag is set before calling the injector, so later attach calls skip injection.
            injected = true;
            ((LoginFragmentInjector) generatedComponent()).inject((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory taken from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The layout-id constructor is passed to Fragment unchanged.
     */
    Hilt_LoginFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
