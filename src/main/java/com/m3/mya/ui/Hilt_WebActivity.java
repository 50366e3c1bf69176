/*
 * A base for WebActivity that injects it once its context is available and manages a
 * SavedStateHandleHolder across its lifetime. The constructor registers a listener that calls
 * inject, and the injected flag keeps that to one run. onCreate takes the holder from the
 * component manager, which is created lazily under componentLock, and onDestroy clears it.
 * generatedComponent and the default ViewModel factory use the same manager.
 */
package com.m3.mya.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_WebActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile, so the first unlocked null check in componentManager sees a fully created manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponent;

  private final Object componentLock = new Object();

  /**
   * Holds the SavedStateHandleHolder, set in onCreate and cleared in onDestroy.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentManager;

  private boolean injected = false;

  Hilt_WebActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    // Registered in the constructor so that injection runs when the context becomes available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeComponentManager() {
    // Skipped entirely unless the application implements dagger.hilt.internal.GeneratedComponentManagerHolder, leaving activityComponentManager
    // null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      activityComponentManager = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras.
      if (activityComponentManager.isInvalid()) {
        activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager managed by this Activity.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on componentLock
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = createComponentManager();
        }
      }
    }
    return generatedComponent;
  }

  /**
   * Creates the component manager managed by this Activity.
   *
   * <p>This can be overridden to return a custom component manager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Inject the Activity when the Activity is created.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls do nothing. The component must implement
      // WebActivityInjector or the cast throws.
      injected = true;
      ((WebActivityInjector) generatedComponent()).injectWebActivity((WebActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through the activity factory wrapped around the superclass
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read after super.onCreate, once getApplication can be checked.
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field stays null when the application check failed, so clear is skipped then.
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }
}
