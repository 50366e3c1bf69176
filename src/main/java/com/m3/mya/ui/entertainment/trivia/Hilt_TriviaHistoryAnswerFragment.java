/*
 * Wraps TriviaHistoryAnswerFragment's context through FragmentComponentManager and injects the
 * fragment once, through TriviaHistoryAnswerFragment_GeneratedInjector, on its first attach.
 * getContext and onGetLayoutInflater both hand out that wrapper. The Activity overload of onAttach
 * also checks that a repeat attach uses the same activity, and the component manager is built
 * lazily under double-checked locking.
 */
package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_TriviaHistoryAnswerFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Never reset, so only the first attach injects.
     */
    private boolean injected;
    Hilt_TriviaHistoryAnswerFragment() {
        injected = false;
    }

    Hilt_TriviaHistoryAnswerFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    /**
     * Created once and reused by getContext; nothing clears it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read by getContext only when the base context is null: true returns the wrapper anyway,
     * false returns null.
     */
    private boolean hasHiltContext;


    /**
     * The null check means the first call fixes both fields; getContext reaches this before attach
     * only with a non-null base context.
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
        // Captured before initContextIfNeeded: null on the first call passes; later the earlier
        // wrapper must resolve through dagger.hilt.android.internal.managers.FragmentComponentManager.d to this same activity.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        // This overload goes to setup and injection without checking the activity.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context getContext() {
        // Example: before attach, a null base context and a false hasHiltContext give null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        this.initContextIfNeeded();
        return contextWrapper;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // cloneInContext returns a new inflater, so the base one stays unchanged while this copy
        // carries the Hilt context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Volatile for the double-checked locking in getComponentManager.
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
            // Set before inject, so re-entry or a thrown exception never leads to a second
            // attempt.
            injected = true;
            ((TriviaHistoryAnswerFragment_GeneratedInjector)this
                    .generatedComponent())
                    .injectTriviaHistoryAnswerFragment((TriviaHistoryAnswerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
