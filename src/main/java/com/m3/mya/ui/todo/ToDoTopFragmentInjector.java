package com.m3.mya.ui.todo;

/**
 * Implemented by the component; the Hilt base class casts to this to inject.
 */
public interface ToDoTopFragmentInjector {
    void injectToDoTopFragment(ToDoTopFragment fragment);
}
