/*
 * Injects RouletteTopFragment's fields once, on attach, and hands out a context and layout
 * inflater wrapped by FragmentComponentManager. Both onAttach overloads build the wrapper once and
 * then inject; the Activity overload also refuses re-attachment to a different activity.
 * getContext returns the stored wrapper, and the lazily built component manager supplies the
 * component that injects the fields.
 */
package com.m3.mya.ui.entertainment.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_RouletteTopFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private boolean injected;
    Hilt_RouletteTopFragment() {
        injected = false;
    }

    Hilt_RouletteTopFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    /**
     * Built once by initContextIfNeeded and never cleared, so later getContext calls return this
     * same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Decides what getContext returns once super.getContext() is null: true keeps returning the
     * wrapper, false returns null.
     */
    private boolean hasHiltContext;


    /**
     * Runs only while contextWrapper is null, so the wrapper and hasHiltContext are set together,
     * once, from whatever super.getContext() returns at that moment.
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
        // Read before initContextIfNeeded, so the check sees the wrapper from an earlier call. It
        // is null on the first call; after that it must resolve through dagger.hilt.android.internal.managers.FragmentComponentManager.d to this same
        // activity.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does no same-activity check before building the
        // wrapper and injecting.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context getContext() {
        // Before any attach, super.getContext() is null and hasHiltContext is still false, so null
        // is returned and no wrapper is built.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        this.initContextIfNeeded();
        return contextWrapper;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps a fresh copy of the base inflater, so the views it inflates see the
        // Hilt-wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Volatile so the double-checked locking in getComponentManager never hands out a partly built
     * manager.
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
        // Set before the inject call, so re-entry skips injection and a failed injection is not
        // attempted again.
        if (!injected) {
            injected = true;
            ((com.m3.mya.ui.entertainment.roulette.RouletteTopFragmentComponent)this
                    .generatedComponent())
                    .injectRouletteTopFragment((RouletteTopFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default ViewModel factory with the Hilt fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
