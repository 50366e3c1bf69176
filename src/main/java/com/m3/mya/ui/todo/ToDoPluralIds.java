/*
 * Holds the to-do module's one plurals resource id in a mutable static field.
 */
package com.m3.mya.ui.todo;

public final class ToDoPluralIds {
  public static int firstId = 2131623937;
}
