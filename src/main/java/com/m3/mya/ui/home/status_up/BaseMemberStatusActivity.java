/*
 * Base activity that wires MemberStatusActivity into Hilt. Each constructor registers a
 * context-available listener, and that listener triggers a single injection through the lazily
 * created activity component manager. onCreate then fetches the saved-state holder from that
 * manager, and onDestroy clears it. ViewModels are created through Hilt's activity factory, which
 * wraps the default factory.
 */
package com.m3.mya.ui.home.status_up;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseMemberStatusActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Assigned only in initComponent, and only when the application is a Hilt component manager;
     * otherwise it stays null, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder retainedComponentManager;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registering the listener in the constructor, before any lifecycle call, makes injection run
     * as soon as a context becomes available during creation.
     */
    BaseMemberStatusActivity() { registerInjectListener(); }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseMemberStatusActivity.this.inject();
            }
        });
    }

    private void initComponent() {
        // Skipped entirely when the application is not a GeneratedComponentManager, which leaves
        // retainedComponentManager null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder helper = componentManager().getSavedStateHandleHolder();
            retainedComponentManager = helper;
            // An invalid holder is given the default ViewModel creation extras for this activity.
            if (helper.isInvalid()) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that racing callers end up sharing one manager.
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
            // Set before injecting, so the listener and any later caller inject at most once.
            injected = true;
            ((MemberStatusActivityInjector) generatedComponent()).inject((MemberStatusActivity) UnsafeCasts.unsafeCast(this));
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
        // Runs after super.onDestroy; the holder is null when initComponent did not fetch it.
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }

    /**
     * The layout-id constructor also registers the listener, so injection happens whichever
     * constructor is used.
     */
    BaseMemberStatusActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectListener();
    }
}
