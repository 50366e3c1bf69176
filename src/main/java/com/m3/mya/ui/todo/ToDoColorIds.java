/*
 * Six color resource ids for the to-do module, held in public static fields that are not final and
 * so can be reassigned at run time.
 */
package com.m3.mya.ui.todo;

public final class ToDoColorIds {
  public static int firstId = 2131034153;

  public static int secondId = 2131034177;

  public static int thirdId = 2131034179;

  public static int fourthId = 2131034240;

  public static int fifthId = 2131034242;

  public static int sixthId = 2131034991;
}
