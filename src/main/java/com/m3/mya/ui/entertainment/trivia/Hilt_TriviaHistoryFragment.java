package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Casts its component to TriviaHistoryFragmentComponent, not to a generated injector; the value
 * from z8.d_2.a must be a TriviaHistoryFragment.
 */
public abstract class Hilt_TriviaHistoryFragment extends Fragment implements z8.b_2 {
    private boolean injected;
    Hilt_TriviaHistoryFragment() {
        injected = false;
    }

    Hilt_TriviaHistoryFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;


    /**
     * Runs only while contextWrapper is null, so the wrapper and hasHiltContext come from the
     * first call's super.D().
     */
    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper =
                    w8.f_2.b(super.D(), this);
            hasHiltContext = s8.a_2.a(super.D());
        }
    }

    @Override
    public void B0(Activity activity) {
        super.B0(activity);
        // Read before the wrapper is built: null on the first call passes; later calls must
        // resolve through w8.f_2.d to this same activity.
        ContextWrapper wrapper = contextWrapper;
        z8.c_2.c(wrapper == null || w8.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void C0(Context context) {
        // Same steps as B0; the injected flag makes the later of the two a no-op.
        super.C0(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context D() {
        // Null only when the superclass has no context and hasHiltContext is false.
        if (super.D() == null && !hasHiltContext) {
            return null;
        }
        this.initContextIfNeeded();
        return contextWrapper;
    }


    @Override
    public LayoutInflater O0(Bundle bundle) {
        LayoutInflater inflater = super.O0(bundle);
        return inflater.cloneInContext(
                w8.f_2.c(inflater, this));
    }

    /**
     * volatile is needed for the unlocked null check to see only a fully built manager.
     */
    private volatile w8.f_2 componentManager;
    private final Object componentManagerLock = new Object();


    public final w8.f_2 getComponentManager() {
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

    protected w8.f_2 createComponentManager() {
        return new w8.f_2(this);
    }

    @Override
    public final Object g() {
        return this.getComponentManager().g();
    }

    // Injects the dependencies only on the first attach.
    protected void injectIfNecessary() {
        // The flag is set first, so a failing injection is not retried and a re-entrant call does
        // nothing.
        if (!injected) {
            injected = true;
            ((TriviaHistoryFragmentComponent)this
                    .g())
                    .inject((TriviaHistoryFragment) z8.d_2.a(this));
        }
    }

    @Override
    public androidx.lifecycle.h0_2.c_2 l() {
        return v8.a_2.b(this, super.l());
    }
}
