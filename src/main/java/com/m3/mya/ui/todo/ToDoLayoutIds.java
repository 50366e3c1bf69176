/*
 * Exposes the seven to-do layout resource ids from R as mutable static ints. DataBinderMapperImpl
 * reads them in its static initialisers, so the values present when those classes initialise
 * decide which layout each binding answers to.
 */
package com.m3.mya.ui.todo;

public final class ToDoLayoutIds {
  public static int activityToDoLayout = R.layout.activity_todo;

  public static int fragmentToDoTopLayout = R.layout.fragment_todo_top;

  public static int itemAdditionalTodoInfoLayout = R.layout.item_additional_todo_info;

  public static int itemLoadingTodoContentLayout = R.layout.item_loading_todo_content;

  public static int itemTodoContentLayout = R.layout.item_todo_content;

  public static int itemTodoHeaderLayout = R.layout.item_todo_header;

  public static int itemTodoInfoLayout = R.layout.item_todo_info;
}
