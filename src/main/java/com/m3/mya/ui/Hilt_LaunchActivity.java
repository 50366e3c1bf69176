package com.m3.mya.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for LaunchActivity; fields are injected from the callback registered in the constructor,
 * once per instance.
 */
public abstract class Hilt_LaunchActivity extends AppCompatActivity implements z8.b_2 {
  private volatile w8.a_2 generatedComponent;

  /**
   * Guards only the first creation of generatedComponent; later reads skip the lock because the
   * field is volatile.
   */
  private final Object componentLock = new Object();

  private w8.g_2 activityComponentManager;

  private boolean injected = false;

  Hilt_LaunchActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    Q(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initializeComponentManager() {
    // Only an application implementing z8.b_2 gets an activity component manager; otherwise the
    // field stays null.
    if (getApplication() instanceof z8.b_2) {
      activityComponentManager = componentManager().b();
      if (activityComponentManager.b()) {
        activityComponentManager.c(m());
      }
    }
  }

  /**
   * Returns the component manager managed by this Activity.
   */
  public final w8.a_2 componentManager() {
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
  protected w8.a_2 createComponentManager() {
    return new w8.a_2(this);
  }

  /**
   * Inject the Activity when the Activity is created.
   */
  protected void inject() {
    // Guarded so a second callback does not inject again.
    if (!injected) {
      injected = true;
      ((LaunchActivityInjector) g()).injectLaunchActivity((LaunchActivity) z8.d_2.a(this));
    }
  }

  @Override
  public final Object g() {
    return componentManager().g();
  }

  @Override
  public ViewModelProvider.Factory l() {
    return v8.a_2.a(this, super.l());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when no manager was set up in onCreate.
    if (activityComponentManager != null) {
      activityComponentManager.a();
    }
  }
}
