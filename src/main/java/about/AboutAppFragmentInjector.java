/*
 * Static setters that fill two fields of an AboutAppFragment with its dependencies; the two
 * methods write separate fields, so the order they are called in does not matter.
 */
package about;

import app.eop.service.EopService;

import com.m3.mya.ui.settings.SettingsNavigator;
import com.m3.mya.ui.settings.about.AboutAppFragment;

/**
 * Writes AboutAppFragment's injected fields; each method replaces the field's value.
 */
public final class AboutAppFragmentInjector {
  public static void injectSettingsNavigator(AboutAppFragment instance, SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  public static void injectEopService(AboutAppFragment instance, EopService eopService) {
    instance.eopService = eopService;
  }
}
