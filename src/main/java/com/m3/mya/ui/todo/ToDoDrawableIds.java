/*
 * Two drawable resource ids for the to-do module, held in mutable static fields.
 */
package com.m3.mya.ui.todo;

public final class ToDoDrawableIds {
  public static int firstId = 2131165441;

  public static int secondId = 2131165488;
}
