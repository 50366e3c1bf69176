package com.m3.mya.ui.home;

/**
 * Injects the members of {@link HomeFragment}.
 */
public interface HomeFragmentInjector {
  /**
   * Hilt_HomeFragment casts the result of g() to this type before calling it.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
