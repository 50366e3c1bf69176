package app.di;

import com.m3.mya.R;

/** Dimensions of the shell (R.dimen). */
public final class DimenIds {
  private DimenIds() {
  }

  public static final int appBarCornerRadius = R.dimen.app_bar_corner_radius;
}
