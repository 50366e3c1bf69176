/*
 * Two style resource ids for the to-do module, kept in mutable static fields.
 */
package com.m3.mya.ui.todo;

public final class ToDoStyleIds {
  public static int firstId = 2131952129;

  public static int secondId = 2131952130;
}
