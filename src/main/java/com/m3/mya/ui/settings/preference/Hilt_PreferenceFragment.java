/*
 * Adds Hilt injection to a PreferenceFragmentCompat. Each onAttach overload ensures a
 * component-aware ContextWrapper exists and then calls injectOnce, which casts the component from
 * the lazily built FragmentComponentManager to PreferenceFragmentInjector and injects this
 * fragment. getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a
 * wrapper, so preference views and lookups reach the fragment's component. ViewModel creation goes
 * through Hilt's fragment factory. The class declares no constructor, so Java supplies a public
 * no-argument one.
 */
package com.m3.mya.ui.settings.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean hasHiltContext;

    /**
     * Built at most once by componentManager(), which checks it again under componentLock;
     * volatile makes the published reference visible across threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is recorded while the base context exists, because getContext uses it after
            // detach.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // Attaching again to another activity while a wrapper exists makes checkState throw; the
        // first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null; after detach it returns null unless the
        // recorded flag is true, in which case the kept wrapper comes back.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper that leads back to this fragment's component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectOnce() {
        if (!injected) {
            // The flag is set ahead of injecting, so whichever attach overload runs second skips
            // it.
            injected = true;
            ((PreferenceFragmentInjector) generatedComponent()).injectPreferenceFragment((com.m3.mya.ui.settings.preference.PreferenceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
