package com.m3.mya.ui.settings.license;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects LicenseDetailActivity through Hilt once a context is available and keeps a saved-state
 * holder when the application supports it.
 */
public abstract class Hilt_LicenseDetailActivity extends androidx.appcompat.app.AppCompatActivity implements z8.GeneratedComponentManager {
    private volatile w8.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private w8.SavedStateHandleHolder retainedLifecycle;

    private boolean injected = false;

    /**
     * Called from both constructors so the listener exists before the first onCreate dispatches
     * it.
     */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new d.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Skipped unless the application is a GeneratedComponentManager; retainedLifecycle then
        // stays null.
        if (getApplication() instanceof z8.GeneratedComponentManager) {
            retainedLifecycle = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder; a valid one keeps its own.
            if (retainedLifecycle.isInvalid()) {
                retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final w8.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected w8.ActivityComponentManager createComponentManager() {
        return new w8.ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            ((com.m3.mya.ui.settings.license.LicenseDetailActivityInjector) generatedComponent()).injectLicenseDetailActivity((com.m3.mya.ui.settings.license.LicenseDetailActivity) z8.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return v8.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped the holder.
        if (retainedLifecycle != null) {
            retainedLifecycle.clear();
        }
    }

    Hilt_LicenseDetailActivity() {
        super();
        registerInjectionListener();
    }

    Hilt_LicenseDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionListener();
    }
}
