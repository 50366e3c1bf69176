/*
 * Static setters that write seven dependencies into an App instance, one field per method. None of
 * them reads another field, so they can run in any order, and each argument is stored as given.
 * Method names do not always match the field they fill.
 */
package app.di;

import app.eop.service.EopService;
import app.startup.VersionMigrationUseCase;
import app.ui.PersistentCookieManager;

import com.m3.mya.App;

import data.source.MediaPlayerController;

import domain.usecase.UiEvents;

import storage.PreferenceStorage;

import user.LoadNonFrequentlyChangedUserInfoUseCase;

/**
 * Writes App's injected fields; each method replaces the field's value.
 */
public final class AppInjector {
  public static void injectCookieManager(App instance, PersistentCookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectPreferenceStorage(App instance, PreferenceStorage sessionStore) {
    instance.sessionStore = sessionStore;
  }

  /**
   * Fills loadNonFrequentlyChangedUserInfoUseCase.
   */
  public static void injectLaunchUseCase(App instance, LoadNonFrequentlyChangedUserInfoUseCase useCase) {
    instance.loadNonFrequentlyChangedUserInfoUseCase = useCase;
  }

  /**
   * Fills migratePreference with a VersionMigrationUseCase.
   */
  public static void injectAppStartupInitializer(App instance, VersionMigrationUseCase migratePreference) {
    instance.migratePreference = migratePreference;
  }

  /**
   * Fills analyticsTracker with a UiEvents.
   */
  public static void injectFeatureFlags(App instance, UiEvents analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEopService(App instance, EopService eopService) {
    instance.eopService = eopService;
  }

  /**
   * Fills appsFlyerRepository with a MediaPlayerController.
   */
  public static void injectLaunchStateRepository(App instance, MediaPlayerController appsFlyerRepository) {
    instance.appsFlyerRepository = appsFlyerRepository;
  }
}
