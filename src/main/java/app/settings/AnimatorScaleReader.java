package app.settings;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * Holds no state; every call reads the current global setting again.
 */
public class AnimatorScaleReader {

    /** @return the global animator duration scale, or 1 if it is not set. */
    public float getAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
