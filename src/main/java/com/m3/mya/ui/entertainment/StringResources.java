package com.m3.mya.ui.entertainment;

/**
 * StringResources
 * <BR>
 * リソースIDを保持するクラス
 *
 */
public final class StringResources {

  /**
   * These are non-final statics, so they are not compile-time constants. They cannot be used as
   * switch case labels, and readers always get the current value.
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
}
