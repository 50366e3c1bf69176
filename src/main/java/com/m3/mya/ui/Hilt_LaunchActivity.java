/*
 * A base for LaunchActivity that injects it when its context becomes available and keeps a
 * SavedStateHandleHolder for the activity's lifetime. A listener registered in the constructor
 * calls inject, which a flag limits to one run. onCreate reads the holder from the component
 * manager, which is created lazily under componentLock, and onDestroy clears it.
 * generatedComponent and the default ViewModel factory share that manager.
 */
package com.m3.mya.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LaunchActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile, so a manager published by one thread is seen by the unlocked check in
   * componentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponent;

  private final Object componentLock = new Object();

  /**
   * Holds the SavedStateHandleHolder from onCreate until onDestroy clears it.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentManager;

  private boolean injected = false;

  Hilt_LaunchActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    // The listener is added in the constructor so it is already registered when the context
    // arrives.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeComponentManager() {
    // Only an application implementing dagger.hilt.internal.GeneratedComponentManagerHolder gets an activity component manager; otherwise the
    // field stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      activityComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to a holder that reports it is invalid.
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
      // Setting the flag first makes any later listener call a no-op. The cast needs the component
      // to implement LaunchActivityInjector.
      injected = true;
      ((LaunchActivityInjector) generatedComponent()).injectLaunchActivity((LaunchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in the activity factory for default ViewModel creation.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After super.onCreate the activity is attached, so getApplication can be tested here.
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where initializeComponentManager left the field null.
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }
}
