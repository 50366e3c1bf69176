/*
 * Holds two colour resource ids as constants; the private constructor keeps the class from being
 * instantiated.
 */
package app.di;

import com.m3.mya.R;

/** Colours of the shell (R.color). */
public final class ColorIds {
  private ColorIds() {
  }

  public static final int badgeBackground = R.color.badge_background;
  public static final int navigationIconTint = R.color.navigation_icon_tint;
}
