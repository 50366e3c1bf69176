package app.di;

import android.app.Application;

import com.m3.mya.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt application base of App: holds the application component and injects App before its
 * onCreate body runs.
 *
 * <p>The component is DaggerAppComponent built with the application's context module, as Hilt's
 * generated application class builds it.
 */
public abstract class ToDoEvent extends Application implements GeneratedComponentManagerHolder {
  /** Hilt_App.inject() casts the component to this type. */
  public interface Injector {
    void injectApp(App app);
  }

  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().setAppModule(new ApplicationContextModule(ToDoEvent.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
