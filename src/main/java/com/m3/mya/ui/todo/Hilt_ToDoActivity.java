package com.m3.mya.ui.todo;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ToDoActivity extends androidx.appcompat.app.AppCompatActivity implements z8.GeneratedComponentManager {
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
            ((ToDoActivityInjector) generatedComponent()).injectToDoActivity((ToDoActivity) z8.UnsafeCasts.unsafeCast(this));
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

    Hilt_ToDoActivity() {
        super();
        registerInjectionListener();
    }

    Hilt_ToDoActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionListener();
    }
}
