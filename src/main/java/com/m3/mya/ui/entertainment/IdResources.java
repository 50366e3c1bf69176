/*
 * Holds four view ID values, for the entertainment list, title, tab and pager, as non-final static
 * ints.
 */
package com.m3.mya.ui.entertainment;

/**
 * IdResources
 * <BR>
 * ID定数を一括で管理するクラス
 *
 */
public final class IdResources {

  public static int ID_ENTERTAINMENT_LIST = 2131296399;

  public static int ID_ENTERTAINMENT_TITLE = 2131296454;
  
  public static int ID_ENTERTAINMENT_TAB = 2131296902;

  public static int ID_ENTERTAINMENT_PAGER = 2131296973;
}
