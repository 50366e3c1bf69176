package com.m3.mya.ui.entertainment.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h0_2;

/**
 * The value z8.d_2.a returns for this must be a RouletteTopFragment, or the cast in
 * injectIfNecessary throws ClassCastException.
 */
public abstract class Hilt_RouletteTopFragment extends Fragment implements z8.b_2 {
    private boolean injected;
    Hilt_RouletteTopFragment() {
        injected = false;
    }

    Hilt_RouletteTopFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;


    /**
     * Runs only while contextWrapper is null, so the wrapper and hasHiltContext are set together,
     * once, from whatever super.D() returns at that moment.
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
        // Read before initContextIfNeeded, so the check sees the wrapper from an earlier call. It
        // is null on the first call; after that it must resolve through w8.f_2.d to this same
        // activity.
        ContextWrapper wrapper = contextWrapper;
        z8.c_2.c(wrapper == null || w8.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void C0(Context context) {
        // Same steps as B0; the injected flag makes whichever of the two runs second a no-op.
        super.C0(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context D() {
        // Returns null only when the superclass has no context and hasHiltContext is false;
        // otherwise the wrapper is built on demand.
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
     * volatile is needed for the unlocked first check: without it a thread could see the reference
     * before construction finishes.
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
        // The flag is set before the injection call, so an injection that throws is not retried
        // and a re-entrant call does nothing.
        if (!injected) {
            injected = true;
            ((com.m3.mya.ui.entertainment.roulette.RouletteTopFragment_GeneratedInjector)this
                    .g())
                    .injectRouletteTopFragment((RouletteTopFragment) z8.d_2.a(this));
        }
    }

    @Override
    public h0_2.c_2 l() {
        return v8.a_2.b(this, super.l());
    }
}
