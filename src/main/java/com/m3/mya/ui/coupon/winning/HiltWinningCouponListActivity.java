package com.m3.mya.ui.coupon.winning;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for WinningCouponListActivity. It injects once when a context is available. inject
 * casts to WinningCouponListActivity, so no other subclass may extend it.
 */
public abstract class HiltWinningCouponListActivity extends AppCompatActivity implements z8.b_2 {
  private w8.g_2 componentManagerHolder;

  private volatile w8.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltWinningCouponListActivity() {
    registerOnContextAvailableListener();
  }

  HiltWinningCouponListActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so the injection hook is in place before any lifecycle
    // callback runs.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    Q(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void setupGeneratedComponent() {
    // Setup runs only when the application also implements z8.b_2. Otherwise
    // componentManagerHolder stays null and onDestroy skips it.
    if (getApplication() instanceof z8.b_2) {
      componentManagerHolder = componentManager().b();
      if (componentManagerHolder.b()) {
        componentManagerHolder.c(m());
      }
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final w8.a_2 componentManager() {
    // The volatile field allows the unlocked first read. The second check under the lock makes
    // sure only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different component manager if needed.
   */
  protected w8.a_2 createComponentManager() {
    return new w8.a_2(this);
  }

  /**
   * The flag makes repeat calls do nothing after the first injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WinningCouponListActivityInjector) g()).injectWinningCouponListActivity((WinningCouponListActivity) z8.d_2.a(this));
    }
  }

  @Override
  public final Object g() {
    return componentManager().g();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v8.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupGeneratedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in setupGeneratedComponent failed.
    if (componentManagerHolder != null) {
      componentManagerHolder.a();
    }
  }
}
