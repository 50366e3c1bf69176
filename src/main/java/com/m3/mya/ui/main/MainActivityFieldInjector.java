/*
 * Static helpers that store each injected dependency directly into a MainActivity field, one
 * method per field. The calls are independent of one another, so their order does not matter. Each
 * one needs a non-null instance or it throws NullPointerException. Values are stored without null
 * checks, so a null dependency is kept as null.
 */
package com.m3.mya.ui.main;

import app.startup.IsUpdateRequiredUseCase;
import app.ui.PersistentCookieManager;
import app.usecase.SyncNotificationChannelUseCase;
import domain.usecase.UiEvents;
import push.RegisterFcmTokenUseCase;
import push.RecordConversionUseCase;
import storage.PreferenceStorage;

public final class MainActivityFieldInjector {
  /**
   * Writes the field directly, so MainActivity must keep the field visible to this package. A
   * later call replaces the earlier value.
   */
  public static void injectAppDispatcher(MainActivity instance, UiEvents appDispatcher) {
    instance.appDispatcher = appDispatcher;
  }

  public static void injectCheckInAppUpdatesRequiredUseCase(MainActivity instance,
      IsUpdateRequiredUseCase checkInAppUpdatesRequiredUseCase) {
    instance.checkInAppUpdatesRequiredUseCase = checkInAppUpdatesRequiredUseCase;
  }

  public static void injectCookieManager(MainActivity instance, PersistentCookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectPreferenceStorage(MainActivity instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectRecordConversion(MainActivity instance, RecordConversionUseCase recordConversion) {
    instance.recordConversion = recordConversion;
  }

  public static void injectRegisterFcmToken(MainActivity instance, RegisterFcmTokenUseCase registerFcmToken) {
    instance.registerFcmToken = registerFcmToken;
  }

  public static void injectSyncNotificationChannel(MainActivity instance,
      SyncNotificationChannelUseCase syncNotificationChannel) {
    instance.syncNotificationChannel = syncNotificationChannel;
  }
}
