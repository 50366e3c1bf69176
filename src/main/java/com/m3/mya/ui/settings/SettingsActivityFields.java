/*
 * Static setters writing into SettingsActivity fields: argsHandler sets argsHandler, listener sets
 * eopService, and presenter sets navigator.
 */
package com.m3.mya.ui.settings;

import app.eop.service.EopService;

/**
 * 画面コンポーネント Hilt注入
 */
public final class SettingsActivityFields {
  public static void argsHandler(SettingsActivity activity, SettingsActivity.ArgsHandler argsHandler) {
    activity.argsHandler = argsHandler;
  }

  public static void listener(SettingsActivity activity, EopService eopService) {
    activity.eopService = eopService;
  }

  public static void presenter(SettingsActivity activity, SettingsNavigator navigator) {
    activity.navigator = navigator;
  }
}
