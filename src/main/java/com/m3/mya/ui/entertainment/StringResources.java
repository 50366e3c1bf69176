/*
 * Holds ten string resource IDs as non-final static ints, plus nine colour IDs read from R.color
 * as final constants.
 */
package com.m3.mya.ui.entertainment;

/**
 * StringResources
 * <BR>
 * リソースIDを保持するクラス
 *
 */
public final class StringResources {

  /**
   * Unlike the colour constants below, these string IDs are plain static fields, not final.
   */
  public static int stringEntertainmentTitle = 2131034179;

  public static int stringEntertainmentTop = 2131034240;

  public static int stringEntertainmentRoulette = 2131034242;

  public static int stringEntertainmentTrivia = 2131034944;

  public static int stringEntertainmentSchedule = 2131034945;

  public static int stringEntertainmentResult = 2131034948;

  public static int stringEntertainmentHint  = 2131034983;

  public static int stringEntertainmentLabel  = 2131034984;

  public static int stringEntertainmentPrize  = 2131034986;

  public static int stringEntertainmentFooter  = 2131034991;

  // Colours the bindings read under these names.
  public static final int CHIP_MUTED = R.color.chip_muted;
  public static final int CHIP_MUTED_TEXT = R.color.chip_muted_text;
  public static final int CHIP_SECONDARY = R.color.chip_secondary;
  public static final int RESULT_TEXT = R.color.result_text;
  public static final int RESULT_TEXT_HIGHLIGHTED = R.color.result_text_highlighted;
  /**
   * Despite the STRING_ prefix, this constant and the three after it hold R.color values, not
   * string resource IDs.
   */
  public static final int STRING_ENTERTAINMENT_FOOTER = R.color.string_entertainment_footer;
  public static final int STRING_ENTERTAINMENT_HINT = R.color.string_entertainment_hint;
  public static final int STRING_ENTERTAINMENT_LABEL = R.color.string_entertainment_label;
  public static final int STRING_ENTERTAINMENT_PRIZE = R.color.string_entertainment_prize;
}
