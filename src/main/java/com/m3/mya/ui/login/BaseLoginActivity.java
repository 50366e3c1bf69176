/*
 * Base activity that connects LoginActivity to Hilt. A listener registered in the constructor
 * injects the activity once its context is available, using a component manager that is built
 * lazily on first use. onCreate fetches the saved-state holder, which onDestroy clears. Default
 * ViewModel creation is routed through Hilt's activity factory.
 */
package com.m3.mya.ui.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseLoginActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until initComponent runs with a Hilt application; onDestroy clears it only when it is
     * set.
     */
    private SavedStateHandleHolder retainedComponentManager;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The listener is registered at construction time, so injection happens during creation before
     * the activity's own code uses its fields.
     */
    BaseLoginActivity() { registerInjectListener(); }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseLoginActivity.this.inject();
            }
        });
    }

    private void initComponent() {
        // When the application does not implement GeneratedComponentManager, the holder step is
        // skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder helper = componentManager().getSavedStateHandleHolder();
            retainedComponentManager = helper;
            // Only an invalid holder receives the default ViewModel creation extras.
            if (helper.isInvalid()) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked while holding the lock so that only one manager is ever assigned.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Flipped before the injector call, so repeated calls leave the first injection as the
            // only one.
            injected = true;
            ((LoginActivityInjector) generatedComponent()).inject((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded against null for the case where initComponent never fetched a holder.
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }
}
