/*
 * Reports the to-do feature as on; isEnabled returns true with no condition.
 */
package com.m3.mya.ui.todo;

public final class ToDoFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
