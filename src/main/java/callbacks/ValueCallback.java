/*
 * Receives a changed preference item along with the id it belongs to.
 */
package callbacks;

import androidx.annotation.NonNull;

public interface ValueCallback {
    
    void onValueChanged(@NonNull String id, 
                       @NonNull items.PreferenceItem newValue);
}
