/*
 * Static setters for QuestTopFragment: callbacks stores a Navigator into viewModelFactory, and
 * navigator stores a QuestNavigator into questNavigator.
 */
package com.m3.mya.ui.quest;

import app.ui2.Navigator;

public final class QuestTopFragmentFields {
  public static void callbacks(QuestTopFragment fragment, Navigator navigator) {
    fragment.viewModelFactory = navigator;
  }

  public static void navigator(QuestTopFragment fragment, QuestNavigator questNavigator) {
    fragment.questNavigator = questNavigator;
  }
}
