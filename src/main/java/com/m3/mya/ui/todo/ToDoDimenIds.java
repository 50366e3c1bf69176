/*
 * Three dimension resource ids for the to-do module, stored in mutable static fields.
 */
package com.m3.mya.ui.todo;

public final class ToDoDimenIds {
  public static int firstId = 2131099738;

  public static int secondId = 2131099739;

  public static int thirdId = 2131100233;
}
