/*
 * Collects string identifiers as public static int fields. Forty numbered fields carry fixed
 * literal values. The nineteen named fields after them copy values from the R string fields when
 * the class initializes. No field is final, so any code can reassign one, and every later reader
 * in the process then sees the new value.
 */
package com.m3.mya.ui.coupon;

public final class StringIds {
  /**
   * The fields are declared in string order of their names, so stringId10 through stringId19 sit
   * between stringId1 and stringId2. Read by numeric suffix instead, the values increase:
   * stringId9 is 2131951789 and stringId10 is 2131951790.
   */
  public static int stringId0 = 2131951728;

  public static int stringId1 = 2131951729;

  public static int stringId10 = 2131951790;

  public static int stringId11 = 2131951791;

  public static int stringId12 = 2131951792;

  public static int stringId13 = 2131951793;

  public static int stringId14 = 2131951794;

  public static int stringId15 = 2131951795;

  public static int stringId16 = 2131951796;

  public static int stringId17 = 2131951797;

  public static int stringId18 = 2131951798;

  public static int stringId19 = 2131951799;

  public static int stringId2 = 2131951730;

  public static int stringId20 = 2131951800;

  public static int stringId21 = 2131951801;

  public static int stringId22 = 2131951802;

  public static int stringId23 = 2131951803;

  public static int stringId24 = 2131951804;

  public static int stringId25 = 2131951805;

  public static int stringId26 = 2131951806;

  public static int stringId27 = 2131951807;

  public static int stringId28 = 2131951808;

  public static int stringId29 = 2131951809;

  public static int stringId3 = 2131951731;

  public static int stringId30 = 2131951810;

  public static int stringId31 = 2131951811;

  /**
   * The suffixed sequence continues upward here as well: stringId31 is 2131951811, stringId32 is
   * 2131951818 and stringId33 is 2131951896.
   */
  public static int stringId32 = 2131951818;

  public static int stringId33 = 2131951896;

  public static int stringId34 = 2131951897;

  public static int stringId35 = 2131951929;

  public static int stringId36 = 2131951930;

  public static int stringId37 = 2131951931;

  public static int stringId38 = 2131951932;

  public static int stringId39 = 2131951933;

  public static int stringId4 = 2131951749;

  public static int stringId5 = 2131951750;

  public static int stringId6 = 2131951783;

  public static int stringId7 = 2131951787;

  public static int stringId8 = 2131951788;

  public static int stringId9 = 2131951789;

  /**
   * From here on, each field takes its value from R.string at class initialization. These fields
   * therefore follow that table, unlike the literal numbered fields above.
   */
  public static int buttonLabel = com.m3.mya.ui.coupon.R.string.button_label;

  public static int buttonText = com.m3.mya.ui.coupon.R.string.button_text;

  public static int centeredMessage = com.m3.mya.ui.coupon.R.string.centered_message;

  public static int checkLabel = com.m3.mya.ui.coupon.R.string.check_label;

  public static int expirationLabel = com.m3.mya.ui.coupon.R.string.expiration_label;

  public static int headerText1 = com.m3.mya.ui.coupon.R.string.header_text1;

  public static int headerText2 = com.m3.mya.ui.coupon.R.string.header_text2;

  public static int headerText3 = com.m3.mya.ui.coupon.R.string.header_text3;

  public static int losingTag = com.m3.mya.ui.coupon.R.string.losing_tag;

  public static int outlinedButtonText = com.m3.mya.ui.coupon.R.string.outlined_button_text;

  public static int playableTag = com.m3.mya.ui.coupon.R.string.playable_tag;

  public static int winningButtonLabel = com.m3.mya.ui.coupon.R.string.winning_button_label;

  public static int winningCouponListEmpty = com.m3.mya.ui.coupon.R.string.winning_coupon_list_empty;

  public static int winningCouponListHeader = com.m3.mya.ui.coupon.R.string.winning_coupon_list_header;

  public static int winningCouponListNotes = com.m3.mya.ui.coupon.R.string.winning_coupon_list_notes;

  public static int winningTag = com.m3.mya.ui.coupon.R.string.winning_tag;

  /**
   * These three keep underscore names, unlike the camelCase fields before them. Callers must use
   * the names exactly as written.
   */
  public static int winning_coupon_note_1 = com.m3.mya.ui.coupon.R.string.winning_coupon_note_1;

  public static int winning_coupon_note_2 = com.m3.mya.ui.coupon.R.string.winning_coupon_note_2;

  public static int winning_coupon_note_3 = com.m3.mya.ui.coupon.R.string.winning_coupon_note_3;
}
