/*
 * Gives the FCM service its dependencies from a lazily built service component. onCreate calls
 * inject first, which fetches the component through generatedComponent, casts it to Injector and
 * passes this service in. Only after that does FirebaseMessagingService's own onCreate run.
 */
package app.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.m3.mya.service.MyaFcmListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyaFcmListenerService: injects the service once, in onCreate, before its
 * own setup runs.
 */
public abstract class FcmListenerServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /** inject() casts the component to this type. */
  public interface Injector {
    void injectMyaFcmListenerService(MyaFcmListenerService service);
  }

  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject do its work only once, even if it is called again.
   */
  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    // The volatile field lets this unlocked check see a fully built manager, and the second check
    // inside componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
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
      ((Injector) generatedComponent()).injectMyaFcmListenerService(UnsafeCasts.<MyaFcmListenerService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
