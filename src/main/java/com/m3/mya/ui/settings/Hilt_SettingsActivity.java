/*
 * Abstract base that gives SettingsActivity Hilt field injection and a retained component holder.
 * Both constructors register a listener, so inject runs once the activity's context becomes
 * available. Injection goes through a lazily built ActivityComponentManager whose component is
 * cast to SettingsActivityInjector. After super.onCreate the activity fetches the
 * SavedStateHandleHolder, and onDestroy clears it. The default view-model factory is wrapped for
 * Hilt.
 */
package com.m3.mya.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder retainedComponent;

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SettingsActivity() {
    // Registering in the constructor puts the listener in place before onCreate, when
    // context-available callbacks are dispatched.
    registerInjector();
  }

  Hilt_SettingsActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initRetainedComponent() {
    // The holder is fetched only when the Application is a GeneratedComponentManagerHolder. Otherwise
    // retainedComponent stays null.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      retainedComponent = componentManager().getSavedStateHandleHolder();
      if (retainedComponent.isInvalid()) {
        retainedComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Volatile field plus lock: the manager is created once, even if threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag keeps injection to a single run even if the listener fires again.
    if (!injected) {
      injected = true;
      ((SettingsActivityInjector) generatedComponent()).inject((SettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already called inject.
    initRetainedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the Application is not a GeneratedComponentManagerHolder, so there is nothing to
    // clear.
    if (retainedComponent != null) {
      retainedComponent.clear();
    }
  }
}
