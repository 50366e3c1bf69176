/*
 * Returns the current EntertainmentViewModel from a volatile field that starts as a default built
 * with null.
 */
package app.core;

public final class InstanceHolder {

    private static final EntertainmentViewModel DEFAULT = new DefaultEntertainmentViewModel(null);

    private static volatile EntertainmentViewModel instance = DEFAULT;

    public static EntertainmentViewModel getInstance() {
        return instance;
    }
}
