/*
 * Three menu resource ids as constants; note that menu refers to the settings menu.
 */
package app.di;

import com.m3.mya.R;

/** Option menus (R.menu). */
public final class MenuIds {
  private MenuIds() {
  }

  public static final int WEB_MENU = R.menu.web;
  public static final int main = R.menu.main;
  public static final int menu = R.menu.settings;
}
