/*
 * Static helpers that assign MyaFcmListenerService's dependencies straight into its fields. They
 * have no return value or checks, and each call replaces the previous value.
 */
package messaging;

import app.notification.NotificationNavigator;
import app.notification.NotificationPoster;

import com.m3.mya.service.MyaFcmListenerService;

import push.RegisterFcmTokenUseCase;

/**
 * Writes MyaFcmListenerService's injected fields; each method replaces the field's value.
 */
public final class FcmListenerServiceInjector {
  /**
   * The field must be visible from this package for this direct assignment to compile.
   */
  public static void injectRegisterPushTokenUseCase(MyaFcmListenerService instance, RegisterFcmTokenUseCase registerFcmToken) {
    instance.registerFcmToken = registerFcmToken;
  }

  /**
   * The NotificationNavigator is stored in the fcmTokenSink field.
   */
  public static void injectNotificationChannelManager(MyaFcmListenerService instance, NotificationNavigator fcmTokenSink) {
    instance.fcmTokenSink = fcmTokenSink;
  }

  /**
   * The NotificationPoster is stored in the notificationHelper field.
   */
  public static void injectNotificationBuilder(MyaFcmListenerService instance, NotificationPoster notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
