/*
 * Supplies the dependency-injection plumbing that TriviaActivity builds on. Both constructors
 * register a listener that injects the activity, as a TriviaActivity, once its context is
 * available, through a component manager built lazily under a lock. onCreate then fetches the
 * manager's saved-state holder and gives it the default view model creation extras when it is
 * invalid. onDestroy clears that holder, and view models come from Hilt's activity factory wrapped
 * around the default.
 */
package com.m3.mya.ui.entertainment.trivia;

import android.content.Context;
import android.os.Bundle;


abstract public class TriviaBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null when the application does not implement GeneratedComponentManager, which is why
     * onDestroy checks it before clearing.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentHelper;
    /**
     * Volatile, so a thread that skips the lock in getComponentManager still sees a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Kept per instance, so injectIfNecessary injects at most once even if context availability is
     * reported again.
     */
    private boolean injected = false;

    TriviaBaseActivity() {
        registerInjectionListener();
    }

    TriviaBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.registerInjectionListener();
    }

    // Injects the dependencies as soon as the activity's context is available.
    private void registerInjectionListener() {
        // Registered from the constructor so that it is in place before the activity reports its
        // context during creation.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                TriviaBaseActivity.this.injectIfNecessary();
            }
        });
    }

    private void initComponentHelper() {
        // Applications that do not implement GeneratedComponentManager skip the holder entirely.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            activityComponentHelper = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default creation extras so that saved-state handles
            // can be built from them.
            if (activityComponentHelper.isInvalid()) {
                activityComponentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The first check avoids the lock once a manager exists; the second stops two threads that
        // both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set first, so a failed injection is not retried. g() must return a
            // TriviaActivity_GeneratedInjector or the cast throws.
            injected = true;
            ((TriviaActivity_GeneratedInjector) generatedComponent()).injectTriviaActivity((TriviaActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is the fallback argument, and Hilt's activity factory is
        // returned for this activity's view models.
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, so the holder is read from a component that the context
        // listener has already used for injection.
        this.initComponentHelper();
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // Null when initComponentHelper skipped the holder, so there is nothing to clear.
        if (this.activityComponentHelper != null) {
            this.activityComponentHelper.clear();
        }
    }

}
