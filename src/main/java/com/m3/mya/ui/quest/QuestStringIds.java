/*
 * Lists string resource IDs for the quest screens as static int fields. The twelve numbered fields
 * hold literal integers.
 */
package com.m3.mya.ui.quest;

/**
 * クエスト関連画面文字列IDリスト
 */
public final class QuestStringIds {
  public static int questString1 = 2131951782;
  public static int questString2 = 2131952082;
  public static int questString3 = 2131952083;

  public static int questString4 = 2131952084;
  public static int questString5 = 2131952085;
  public static int questString6 = 2131952086;

  public static int questString7 = 2131952087;
  public static int questString8 = 2131952088;

  public static int questString9 = 2131952089;
  public static int questString10 = 2131952090;

  public static int questString11 = 2131952091;

  public static int questString12 = 2131952092;

  /**
   * The remaining four copy constants from the quest module's generated R class when this class is
   * first initialized.
   */
  public static int acquireRewardButton = com.m3.mya.ui.quest.R.string.acquire_reward_button;

  public static int endDateTimeFormat = com.m3.mya.ui.quest.R.string.end_date_time_format;

  public static int rewardAcquiredButton = com.m3.mya.ui.quest.R.string.reward_acquired_button;

  public static int tryQuestButton = com.m3.mya.ui.quest.R.string.try_quest_button;
}
