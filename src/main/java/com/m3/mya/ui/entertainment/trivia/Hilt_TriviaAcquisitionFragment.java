package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The value z8.d_2.a returns for this must be a TriviaAcquisitionFragment, or injection fails with
 * ClassCastException.
 */
public abstract class Hilt_TriviaAcquisitionFragment  extends Fragment implements z8.b_2 {
    private boolean injected;
    Hilt_TriviaAcquisitionFragment() {
        injected = false;
    }

    Hilt_TriviaAcquisitionFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;


    /**
     * Runs only while contextWrapper is null, so the wrapper and hasHiltContext are both fixed on
     * the first call.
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
        // Captured before initContextIfNeeded: null on the first attach passes the check; later
        // the earlier wrapper must resolve through w8.f_2.d to this activity.
        ContextWrapper wrapper = contextWrapper;
        z8.c_2.c(wrapper == null || w8.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void C0(Context context) {
        // Whichever of B0 and C0 runs first injects; the other then finds injected already true.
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
        // cloneInContext leaves the superclass inflater unchanged and returns a copy bound to the
        // context from w8.f_2.c.
        return inflater.cloneInContext(
                w8.f_2.c(inflater, this));
    }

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
        // Setting the flag before injecting means a throwing injection is not retried.
        if (!injected) {
            injected = true;
            ((TriviaAcquisitionFragment_GeneratedInjector)this
                    .g())
                    .injectTriviaAcquisitionFragment((TriviaAcquisitionFragment) z8.d_2.a(this));
        }
    }

    @Override
    public androidx.lifecycle.h0_2.c_2 l() {
        return v8.a_2.b(this, super.l());
    }
}
