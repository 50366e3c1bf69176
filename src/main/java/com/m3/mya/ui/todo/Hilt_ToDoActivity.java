package com.m3.mya.ui.todo;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ToDoActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Non-null only between onCreate and onDestroy, and only when the application is a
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
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // The holder is fetched only after super.onCreate has run, because onCreate calls this
            // method after the superclass call.
            retainedLifecycle = componentManager().getSavedStateHandleHolder();
            if (retainedLifecycle.isInvalid()) {
                // Only an invalid holder is given this activity's default creation extras.
                retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null, and the second check stops a
            // duplicate from being created.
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
            // The flag is set first, so repeat callbacks do nothing.
            injected = true;
            ((ToDoActivityInjector) generatedComponent()).injectToDoActivity((ToDoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // The null check covers the case where injectIfNeeded skipped the holder because the
        // application lacked a component.
        if (retainedLifecycle != null) {
            retainedLifecycle.clear();
        }
    }

    Hilt_ToDoActivity() {
        super();
        // Both constructors register the listener, so injection does not depend on which one a
        // subclass calls.
        registerInjectionListener();
    }

    Hilt_ToDoActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionListener();
    }
}
