package app.database2;

import android.database.CursorWindow;

/** Creates cursor windows with an explicit size. */
public final class WindowFactory {
    /**
     * Passes the size straight to CursorWindow; this constructor needs API 28 or later.
     */
    public static CursorWindow createWindow(String name, long windowSize) {
        return new CursorWindow(name, windowSize);
    }
}
