/*
 * Fetches a Firebase instance id once, in the background, when the holder is built; token reads
 * null until that finishes, and stays null if the fetch fails.
 */
package app.api2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TokenHolder(firebaseClient: FirebaseClient) {
    @Volatile
    var token: String? = null
    init {
        GlobalScope.launch {
            try {
                token = firebaseClient.fetchInstanceId().id
            } catch (t: Throwable) {
                Timber.e(t, "Failed to get a firebase InstanceId")
            }
        }
    }
}
