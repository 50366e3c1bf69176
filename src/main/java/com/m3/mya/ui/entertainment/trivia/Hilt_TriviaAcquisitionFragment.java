/*
 * Wraps TriviaAcquisitionFragment's host context through FragmentComponentManager on the first
 * attach and injects the fragment once through TriviaAcquisitionFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out that wrapped context, and the component comes from a
 * lazily built manager guarded by double-checked locking. The Activity onAttach overload also
 * refuses a second attach to a different activity.
 */
package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_TriviaAcquisitionFragment  extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * False until injectIfNecessary runs; it is never reset, so re-attaching does not inject
     * again.
     */
    private boolean injected;
    Hilt_TriviaAcquisitionFragment() {
        injected = false;
    }

    Hilt_TriviaAcquisitionFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    /**
     * Set on first need and kept for the fragment's life; it is never cleared on detach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Chooses getContext's answer when the base context is null: the wrapper if true, null if
     * false.
     */
    private boolean hasHiltContext;


    /**
     * Both fields are fixed from the super.getContext() seen on the first call; getContext only
     * gets here before attach when that context is non-null.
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
        // Captured before initContextIfNeeded: null on the first attach passes the check; later
        // the earlier wrapper must resolve through dagger.hilt.android.internal.managers.FragmentComponentManager.d to this activity.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        // The Context overload skips the same-activity check and goes straight to setup and
        // injection.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context getContext() {
        // Example: called before attach, super.getContext() is null and hasHiltContext is still
        // false, so this returns null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        this.initContextIfNeeded();
        return contextWrapper;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext leaves the superclass inflater unchanged and returns a copy bound to the
        // context from dagger.hilt.android.internal.managers.FragmentComponentManager.c.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Volatile so a manager built under the lock is seen fully formed by threads that skip the
     * lock.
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
        // injected is set first, so a re-entrant call does nothing and a failed injection is not
        // retried.
        if (!injected) {
            injected = true;
            ((TriviaAcquisitionFragment_GeneratedInjector)this
                    .generatedComponent())
                    .injectTriviaAcquisitionFragment((TriviaAcquisitionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one from the superclass.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
