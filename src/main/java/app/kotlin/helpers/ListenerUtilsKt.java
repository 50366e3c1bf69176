/*
 * Provides static start and stop hooks for a ListenerComponent; both bodies are empty.
 */
package app.kotlin.helpers;

public final class ListenerUtilsKt {

    public static void onStart(ListenerComponent component) {
    }

    public static void onStop(ListenerComponent component) {
    }
}
