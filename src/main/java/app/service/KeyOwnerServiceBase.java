/*
 * Supplies MyaKeyOwnerService with its injected members from a service component that is built
 * lazily and cached per instance. onCreate injects before calling super.onCreate, so the inherited
 * setup runs with fields already set. inject reaches the component through generatedComponent,
 * which goes through componentManager and casts the result to Injector.
 */
package app.service;

import app.session2.KeyOwnerService;

import com.m3.mya.service.MyaKeyOwnerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyaKeyOwnerService: injects the service once, in onCreate, before the
 * KeyOwnerService setup runs.
 */
public abstract class KeyOwnerServiceBase extends KeyOwnerService implements GeneratedComponentManagerHolder {
  /** inject() casts the component to this type. */
  public interface Injector {
    void injectMyaKeyOwnerService(MyaKeyOwnerService service);
  }

  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against a second injection when inject is called again.
   */
  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under componentLock, so concurrent first calls create only one
        // ServiceComponentManager.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectMyaKeyOwnerService(UnsafeCasts.<MyaKeyOwnerService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
