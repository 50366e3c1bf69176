/*
 * Assigns HomeFragment dependencies: each static method writes its argument straight into one
 * field of the given fragment, with no null check, so a later call replaces the value.
 * injectTracker stores a PreferenceStorage in the field named tracker.
 */
package com.m3.mya.ui.home;

import app.ui2.Navigator;
import storage.PreferenceStorage;
import app.lottery.TodoLotteryNavigator;

public final class HomeFragmentFieldInjector {
  public static void injectCommonNavigator(HomeFragment instance, Navigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }

  public static void injectHomeNavigator(HomeFragment instance, HomeFragmentDependency homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  public static void injectTracker(HomeFragment instance, PreferenceStorage tracker) {
    instance.tracker = tracker;
  }

  public static void injectTodoLotteryNavigator(HomeFragment instance, TodoLotteryNavigator todoLotteryNavigator) {
    instance.todoLotteryNavigator = todoLotteryNavigator;
  }
}
