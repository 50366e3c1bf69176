/*
 * Static setters, one per LaunchActivity field, that each assign their argument directly with no
 * null check: a MediaPlayerController, a CheckUpdateNoticeUseCase, an EopService and a
 * MainNavigator.
 */
package com.m3.mya.ui;

import app.eop.service.EopService;

import data.source.MediaPlayerController;

import app.startup.CheckUpdateNoticeUseCase;

public final class LaunchActivityFieldInjector {
  public static void setAppsFlyerRepository(LaunchActivity stub, MediaPlayerController arg) {
    stub.appsFlyerRepository = arg;
  }

  public static void setCheckUpdateNotice(LaunchActivity stub, CheckUpdateNoticeUseCase arg) {
    stub.checkUpdateNotice = arg;
  }

  public static void setEopService(LaunchActivity stub, EopService arg) {
    stub.eopService = arg;
  }

  public static void setNavigator(LaunchActivity stub, MainNavigator arg) {
    stub.navigator = arg;
  }
}
