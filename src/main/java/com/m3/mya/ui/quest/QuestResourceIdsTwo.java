/*
 * Holds one literal integer resource ID, questDimensionId, for quest screens.
 */
package com.m3.mya.ui.quest;

/**
 * クエスト関連画面リソース
 */
public final class QuestResourceIdsTwo {
  public static int questDimensionId = 2131165355;
}
