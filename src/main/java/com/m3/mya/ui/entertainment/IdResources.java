package com.m3.mya.ui.entertainment;

/**
 * IdResources
 * <BR>
 * ID定数を一括で管理するクラス
 *
 */
public final class IdResources {

  /**
   * Non-final, so usable only where a runtime value is allowed, not in case labels.
   */
  public static int idEntertainmentList = 2131296399;

  public static int idEntertainmentTitle = 2131296454;
  
  public static int idEntertainmentTab   = 2131296902;

  public static int idEntertainmentPager = 2131296973;
}
