package com.m3.mya.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for WebActivity; same construction-time listener and single injection as the other activity
 * bases.
 */
public abstract class Hilt_WebActivity extends AppCompatActivity implements z8.b_2 {
  private volatile w8.a_2 generatedComponent;

  /**
   * Lock taken only while generatedComponent is still null.
   */
  private final Object componentLock = new Object();

  private w8.g_2 activityComponentManager;

  private boolean injected = false;

  Hilt_WebActivity() {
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
    // Skipped entirely unless the application implements z8.b_2, leaving activityComponentManager
    // null.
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
    // Injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((WebActivityInjector) g()).injectWebActivity((WebActivity) z8.d_2.a(this));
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
    // Guards against the null left when the application check failed.
    if (activityComponentManager != null) {
      activityComponentManager.a();
    }
  }
}
