package com.m3.mya.ui.entertainment.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The value z8.d_2.a returns for this must be a TriviaHistoryAnswerFragment, or injection throws
 * ClassCastException.
 */
public abstract class Hilt_TriviaHistoryAnswerFragment extends Fragment implements z8.b_2 {
    private boolean injected;
    Hilt_TriviaHistoryAnswerFragment() {
        injected = false;
    }

    Hilt_TriviaHistoryAnswerFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;


    /**
     * The body runs only while contextWrapper is null; the wrapper and hasHiltContext are set
     * once, together.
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
        // Captured before initContextIfNeeded: null on the first call passes; later the earlier
        // wrapper must resolve through w8.f_2.d to this same activity.
        ContextWrapper wrapper = contextWrapper;
        z8.c_2.c(wrapper == null || w8.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    @Override
    public void C0(Context context) {
        // Whichever of B0 and C0 runs first injects; the other finds the flag set.
        super.C0(context);
        this.initContextIfNeeded();
        this.injectIfNecessary();
    }

    public Context D() {
        // Null only when the superclass has no context and hasHiltContext is false; otherwise the
        // wrapper is built on demand.
        if (super.D() == null && !hasHiltContext) {
            return null;
        }
        this.initContextIfNeeded();
        return contextWrapper;
    }


    @Override
    public LayoutInflater O0(Bundle bundle) {
        LayoutInflater inflater = super.O0(bundle);
        // cloneInContext returns a new inflater; the superclass inflater keeps its own context.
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
        // The flag is set before injecting, so a throwing injection is not retried.
        if (!injected) {
            injected = true;
            ((TriviaHistoryAnswerFragment_GeneratedInjector)this
                    .g())
                    .injectTriviaHistoryAnswerFragment((TriviaHistoryAnswerFragment) z8.d_2.a(this));
        }
    }

    @Override
    public androidx.lifecycle.h0_2.c_2 l() {
        return v8.a_2.b(this, super.l());
    }
}
