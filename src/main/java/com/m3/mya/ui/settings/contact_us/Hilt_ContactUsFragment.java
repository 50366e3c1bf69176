/*
 * Hooks Hilt injection into a fragment's lifecycle. Either onAttach overload first builds a
 * ContextWrapper tied to this fragment's component, then calls injectOnce, which gets the
 * component from the lazily created FragmentComponentManager and injects through
 * ContactUsFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups and inflated views reach that component, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt. The wrapper, the hasHiltContext flag and the injected flag are
 * set on first attach and kept for the life of the instance.
 */
package com.m3.mya.ui.settings.contact_us;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ContactUsFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean hasHiltContext;

    /**
     * componentManager() creates this at most once, using double-checked locking on componentLock;
     * volatile makes the published instance visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The library flag is read while the base context is still present, because getContext
            // needs it after that context is gone.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; otherwise checkState
        // throws with this message.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Returns null before the first attach. After detach it also returns null, unless
        // hasHiltContext was recorded true, in which case the kept wrapper is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManager() {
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

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so the other onAttach overload or any later call
            // skips injection.
            injected = true;
            ((ContactUsFragmentInjector) generatedComponent()).injectContactUsFragment((ContactUsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_ContactUsFragment() {
    }

    Hilt_ContactUsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
