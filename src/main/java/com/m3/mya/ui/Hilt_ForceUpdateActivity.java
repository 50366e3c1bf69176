package com.m3.mya.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ForceUpdateActivity: injection is triggered by the listener registered at construction,
 * not by onCreate.
 */
public abstract class Hilt_ForceUpdateActivity extends AppCompatActivity implements z8.b_2 {
  private volatile w8.a_2 generatedComponent;

  private final Object componentLock = new Object();

  private w8.g_2 activityComponentManager;

  private boolean injected = false;

  Hilt_ForceUpdateActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    // This callback is the only caller of inject() in this class.
    Q(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initializeComponentManager() {
    // When the application does not implement z8.b_2, activityComponentManager stays null and
    // onDestroy skips it.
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
    // The flag makes repeated callbacks inject only once.
    if (!injected) {
      injected = true;
      ((ForceUpdateActivityInjector) g()).injectForceUpdateActivity((ForceUpdateActivity) z8.d_2.a(this));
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
    // Null when initializeComponentManager skipped setup.
    if (activityComponentManager != null) {
      activityComponentManager.a();
    }
  }
}
