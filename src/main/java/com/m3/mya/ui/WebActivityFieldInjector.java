/*
 * Static setters that assign a Navigator, a LinkClassifier and a DownloadHandler directly to
 * WebActivity fields. setUrlType writes the field named getUrlType.
 */
package com.m3.mya.ui;

import app.download.DownloadHandler;
import app.download.LinkClassifier;

import app.ui2.Navigator;

public final class WebActivityFieldInjector {
  public static void setCommonNavigator(WebActivity stub, Navigator arg) {
    stub.commonNavigator = arg;
  }

  public static void setUrlType(WebActivity stub, LinkClassifier arg) {
    stub.getUrlType = arg;
  }

  public static void setRequestDownload(WebActivity stub, DownloadHandler arg) {
    stub.requestDownload = arg;
  }
}
