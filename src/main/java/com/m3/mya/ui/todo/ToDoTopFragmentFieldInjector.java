package com.m3.mya.ui.todo;

/**
 * Each setter writes one field directly, so those fields must stay non-private and non-final.
 */
public final class ToDoTopFragmentFieldInjector {
    public static void injectCommonNavigator(ToDoTopFragment instance, app.ui2.Navigator commonNavigator) {
        instance.commonNavigator = commonNavigator;
    }
    public static void injectToDoNavigator(ToDoTopFragment instance, LinkOpener toDoNavigator) {
        instance.toDoNavigator = toDoNavigator;
    }
    public static void injectTodoLotteryNavigator(ToDoTopFragment instance, app.lottery.TodoLotteryNavigator todoLotteryNavigator) {
        instance.todoLotteryNavigator = todoLotteryNavigator;
    }
}
