package appcomponents;

import com.m3.mya.ui.settings.about.AboutAppFragment;

/**
 * Hilt_AboutAppFragment.inject() casts the component to this type.
 */
public interface AboutAppFragmentInjector {
  void inject(AboutAppFragment fragment);
}
