package com.m3.mya.ui.entertainment.roulette;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.h0_2;

abstract public class Hilt_RouletteActivity extends androidx.appcompat.app.d_2 implements z8.b_2 {
    private w8.g_2 activityComponentHelper;
    private volatile w8.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RouletteActivity() {
        // Both constructors register the listener, so every instance injects through it whichever
        // constructor ran.
        registerInjectionListener();
    }

    Hilt_RouletteActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.registerInjectionListener();
    }

    // Injects the dependencies as soon as the activity's context is available.
    private void registerInjectionListener() {
        // The anonymous listener holds a reference to this activity. Repeated callbacks are
        // harmless because of the injected flag.
        Q(new d.b_2() {
            public void a(Context context) {
                Hilt_RouletteActivity.this.injectIfNecessary();
            }
        });
    }

    private void initComponentHelper() {
        // When the application does not implement z8.b_2, activityComponentHelper stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof z8.b_2) {
            activityComponentHelper = getComponentManager().b();
            if (activityComponentHelper.b()) {
                activityComponentHelper.c(m());
            }
        }
    }

    public final w8.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected w8.a_2 createComponentManager() {
        return new w8.a_2(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set first, so a failed injection is not retried. g() must return a
            // RouletteActivityComponent or the cast throws.
            injected = true;
            ((RouletteActivityComponent)g()).inject((RouletteActivity) z8.d_2.a(this));
        }
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public h0_2.c_2 l() {
        h0_2.c_2 factory = v8.a_2.a(this, super.l());
        return factory;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is set up only after the superclass onCreate has run.
        this.initComponentHelper();
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // Null when onCreate never created a helper.
        if (this.activityComponentHelper != null) {
            this.activityComponentHelper.a();
        }
    }

}
