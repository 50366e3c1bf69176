/*
 * Base for a dialog fragment that takes part in Hilt injection. On attach it wraps the host
 * context once and then asks the generated component to inject the concrete
 * NewFeatureQuestDialogFragment. The component manager is created lazily and shared by
 * generatedComponent and inject. The wrapped context is served by getContext and also used to
 * clone the layout inflater. ViewModel creation goes through Hilt's fragment factory, which wraps
 * the default one.
 */
package com.m3.mya.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewFeatureQuestDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped so that lookups reach this fragment's component; ensureContextWrapper
     * builds it once and getContext keeps handing it out.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; when true, getContext returns the
     * wrapper even after the host context has gone.
     */
    private boolean disableGetContext;
    /**
     * Volatile so that the double-checked locking in componentManager makes a fully built manager
     * visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject to one run per instance, because both onAttach overloads call it.
     */
    private boolean injected = false;

    Hilt_NewFeatureQuestDialogFragment() {
    }

    /**
     * Only the first call, made while the wrapper is null, builds it; later calls keep the
     * existing wrapper and its flag.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must resolve to the same activity; if it resolves
        // to another one, checkState fails before any reinjection.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // While the fragment has no host, null is returned as Fragment.getContext would do, unless
        // the fix flag is disabled; in that case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper so that views inflated for this fragment can
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // A second null check inside the lock stops two racing threads from each building a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector is called, so a repeated call made during or
            // after injection returns at once.
            this.injected = true;
            ((NewFeatureQuestDialogFragmentInjector) generatedComponent()).inject((NewFeatureQuestDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
