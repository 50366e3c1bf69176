/*
 * Wires Hilt injection into an activity's lifecycle. Both constructors register a
 * context-available listener, so inject() runs once when the context becomes available, using the
 * component from the lazily created ActivityComponentManager cast to
 * LicenseDetailActivityInjector. onCreate then takes the manager's SavedStateHandleHolder and
 * seeds it with ViewModel creation extras when it is invalid, and onDestroy clears it.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's activity factory.
 */
package com.m3.mya.ui.settings.license;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LicenseDetailActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set in onCreate and cleared in onDestroy; it stays null when the application is not a
     * GeneratedComponentManager.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle;

    private boolean injected = false;

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Only an application implementing GeneratedComponentManager leads to fetching a holder;
        // otherwise this step does nothing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            retainedLifecycle = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default ViewModel creation extras before
            // use.
            if (retainedLifecycle.isInvalid()) {
                retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager exists,
            // and the second check stops two threads from creating it.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so a later listener callback cannot inject twice.
            injected = true;
            ((com.m3.mya.ui.settings.license.LicenseDetailActivityInjector) generatedComponent()).injectLicenseDetailActivity((com.m3.mya.ui.settings.license.LicenseDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where injectIfNeeded skipped the holder.
        if (retainedLifecycle != null) {
            retainedLifecycle.clear();
        }
    }

    Hilt_LicenseDetailActivity() {
        super();
        // The listener is registered in each constructor, so injection happens whichever one a
        // subclass calls.
        registerInjectionListener();
    }

    Hilt_LicenseDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionListener();
    }
}
