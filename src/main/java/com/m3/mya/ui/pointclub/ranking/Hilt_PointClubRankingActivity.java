package com.m3.mya.ui.pointclub.ranking;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.h0_2;

public abstract class Hilt_PointClubRankingActivity extends androidx.appcompat.app.d_2 implements z8.b_2 {
  /**
   * volatile, so a thread that reads a non-null value also sees a fully built manager.
   */
  private volatile w8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_PointClubRankingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    Q(new d.b_2() {
      @Override
      public void a(Context context) {
        // inject() checks its own flag, so the callback running again does nothing more.
        Hilt_PointClubRankingActivity.this.inject();
      }
    });
  }

  /** Attaches the component helper when the application holds a generated component. */
  private void injectIfNeeded() {
    if (getApplication() instanceof z8.b_2) {
      // Set only when the application is a z8.b_2. Otherwise it stays null and onDestroy skips it.
      activityComponentHelper = getComponentManager().b();
      if (activityComponentHelper.b()) {
        activityComponentHelper.c(m());
      }
    }
  }

  public final w8.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, under the lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager on the first call to {@link #getComponentManager()}. */
  protected w8.a_2 createComponentManager() {
    return new w8.a_2(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried.
      injected = true;
      ((PointClubRankingActivityInjector) g()).injectPointClubRankingActivity((PointClubRankingActivity) z8.d_2.a(this));
    }
  }

  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  @Override
  public h0_2.c_2 l() {
    return v8.a_2.a(this, super.l());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (activityComponentHelper != null) {
      activityComponentHelper.a();
    }
  }

  private w8.g_2 activityComponentHelper;

  private boolean injected = false;
}
