/*
 * Base activity that connects Hilt injection to the lifecycle of WinningCouponListActivity.
 * Constructor-registered context listeners trigger inject() during super.onCreate. inject() casts
 * the lazily built component to WinningCouponListActivityInjector and fills the fields exactly
 * once. Then onCreate links the component's SavedStateHandleHolder, and onDestroy clears it.
 * ViewModels come from Hilt's activity factory layered over the stock factory.
 */
package com.m3.mya.ui.coupon.winning;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltWinningCouponListActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This holder is assigned only in setupGeneratedComponent, and only when the application passes
   * the instanceof check. A null here means onDestroy has nothing to clear.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerHolder;

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops a second injection if the context listener is invoked more than once.
   */
  private boolean injected = false;

  HiltWinningCouponListActivity() {
    // Because the listener is added at construction, a subclass sees its injected fields right
    // after its own super.onCreate call returns.
    registerOnContextAvailableListener();
  }

  HiltWinningCouponListActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void setupGeneratedComponent() {
    // Setup runs only when the application also implements dagger.hilt.internal.GeneratedComponentManagerHolder. Otherwise
    // componentManagerHolder stays null and onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManagerHolder = componentManager().getSavedStateHandleHolder();
      // A holder reporting itself invalid receives the default ViewModel creation extras before
      // use.
      if (componentManagerHolder.isInvalid()) {
        componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unlocked volatile read is the fast path after creation. The re-check under the lock
    // prevents a duplicate manager when threads race.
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
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes any nested inject() call return without injecting again.
      injected = true;
      ((WinningCouponListActivityInjector) generatedComponent()).injectWinningCouponListActivity((WinningCouponListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is built on top of the stock factory, which it receives as a
    // delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate, by which point injection has already created the component
    // that componentManager() returns.
    setupGeneratedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when the holder was never assigned, so onDestroy on an application without a
    // component manager does nothing extra.
    if (componentManagerHolder != null) {
      componentManagerHolder.clear();
    }
  }
}
