/*
 * Holds one literal integer resource ID for the quest screens.
 */
package com.m3.mya.ui.quest;

/**
 * クエスト関連画面リソース
 */
public final class QuestResourceIdsOne {
  public static int doneInactiveColorId = 2131034240;
}
