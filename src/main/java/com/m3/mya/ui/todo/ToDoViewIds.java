/*
 * Nine view resource ids for the to-do screens, held in mutable static fields named only by their
 * order.
 */
package com.m3.mya.ui.todo;

public final class ToDoViewIds {
  public static int firstId = 2131296401;

  public static int secondId = 2131296409;

  public static int thirdId = 2131296453;

  public static int fourthId = 2131296530;

  public static int fifthId = 2131296581;

  public static int sixthId = 2131296867;

  public static int seventhId = 2131296902;

  public static int eighthId = 2131297099;

  public static int ninthId = 2131297110;
}
