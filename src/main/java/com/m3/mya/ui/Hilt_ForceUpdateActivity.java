/*
 * A base for ForceUpdateActivity that injects it once its context is available and ties a
 * SavedStateHandleHolder to the activity's lifetime. The constructor registers a listener that
 * calls inject, which the injected flag limits to one run. onCreate fetches the holder from the
 * component manager, which is created lazily under componentLock, and onDestroy clears it.
 * generatedComponent and the default ViewModel factory go through the same manager.
 */
package com.m3.mya.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ForceUpdateActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile for the unlocked first read in componentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponent;

  private final Object componentLock = new Object();

  /**
   * Holds the SavedStateHandleHolder. It is null until onCreate runs.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentManager;

  private boolean injected = false;

  Hilt_ForceUpdateActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    // Registered in the constructor, so the listener exists before the context becomes available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeComponentManager() {
    // When the application does not implement dagger.hilt.internal.GeneratedComponentManagerHolder, activityComponentManager stays null and
    // onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      activityComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports it is invalid; a holder that is already valid
      // keeps its extras.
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
      // The flag is set before the call, so injection runs at most once. If the component does not
      // implement ForceUpdateActivityInjector, the cast throws ClassCastException.
      injected = true;
      ((ForceUpdateActivityInjector) generatedComponent()).injectForceUpdateActivity((ForceUpdateActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Runs after super.onCreate, once the activity is attached, so getApplication can be checked
    // here; the constructor is too early.
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }
}
