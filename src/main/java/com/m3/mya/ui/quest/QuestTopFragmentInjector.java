/*
 * Injection contract that Hilt_QuestTopFragment casts its generated component to before injecting.
 */
package com.m3.mya.ui.quest;

public interface QuestTopFragmentInjector {
  void inject(QuestTopFragment questTopFragment);
}
