/*
 * Base that gives UsageFragment Hilt injection. Attaching wraps the host context a single time and
 * then injects the concrete fragment via the generated component. That component is obtained from
 * a lazily created, lock-guarded component manager. The stored wrapper is what getContext returns,
 * and layout inflation uses a clone of the inflater over a new wrapper. ViewModels are supplied
 * through Hilt's fragment factory.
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
 * Hilt component for {@link UsageFragment}.
 */
public abstract class Hilt_UsageFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need by ensureContextWrapper and returned by every later getContext call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from the host context together with the wrapper; when true, getContext keeps returning
     * the wrapper after the host context becomes null.
     */
    private boolean disableGetContext;
    /**
     * Volatile so the lock-free first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection happens once, although onAttach(Activity) and onAttach(Context) both call
     * inject.
     */
    private boolean injected = false;

    Hilt_UsageFragment() {
    }

    /**
     * Once a wrapper exists this method does nothing, so the wrapper always reflects the first
     * host context.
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
        // Fine when no wrapper exists yet or when it resolves to this activity; if the fragment is
        // reattached to a different activity, checkState fails.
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
        // Returns null while detached, the same as Fragment.getContext, except when the fix flag
        // is disabled and the existing wrapper is returned instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped clone lets the views inflated here reach this fragment's
        // component.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    /** Provides access to the generated component manager. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Repeated under the lock so that concurrent first calls create only one manager.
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
            // Set first, so any later call from either onAttach overload returns immediately.
            injected = true;
            ((UsageFragmentInjector) generatedComponent()).inject((UsageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt, wrapping the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the content layout id straight to Fragment.
     */
    Hilt_UsageFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
