/*
 * Base activity that injects MainActivity through a Hilt activity component that is created
 * lazily. The constructors register a listener that calls inject() once a context is available.
 * inject() casts the component from componentManager() to MainActivityInjector and passes it the
 * subclass. onCreate then fetches the saved-state holder and gives it view-model creation extras
 * when it is invalid, and onDestroy clears that holder. The default view-model factory is routed
 * through Hilt's activity factory.
 */
package com.m3.mya.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MainActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager that one thread publishes inside the lock is seen fully built by
   * threads that skip the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_MainActivity() {
    registerContextListener();
  }

  Hilt_MainActivity(int id) {
    super(id);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when the activity's context becomes available. The injected flag keeps any later
        // call from injecting a second time.
        Hilt_MainActivity.this.inject();
      }
    });
  }

  /** Attaches the component helper when the application holds a generated component. */
  private void injectIfNeeded() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      // Set only when the application is a dagger.hilt.internal.GeneratedComponentManagerHolder. Otherwise it stays null and onDestroy skips it.
      activityComponentHelper = componentManager().getSavedStateHandleHolder();
      if (activityComponentHelper.isInvalid()) {
        activityComponentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the field is set, and the inner
    // check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager on the first call to {@link #componentManager()}. */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second call does nothing, and neither does a retry after the
      // injector throws.
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    if (activityComponentHelper != null) {
      activityComponentHelper.clear();
    }
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentHelper;

  private boolean injected = false;
}
